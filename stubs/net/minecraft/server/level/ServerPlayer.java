// Stand-in for the game's ServerPlayer, with the server's part of a right click (the game's ServerPlayerGameMode) as useItemOn and useItem.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    /** Right click on a block face; a PASS falls back to using the item in the air. */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        InteractionResult result = getItemInHand(hand).useOn(new UseOnContext(this, hand, pos, face));
        return result == InteractionResult.PASS ? useItem(hand) : result;
    }

    /** Right click in the air: the returned stack replaces the held one. */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        InteractionResultHolder<ItemStack> result = stack.use(level(), this, hand);
        if (result.getObject() != stack) {
            setItemInHand(hand, result.getObject());
        }
        return result.getResult();
    }
}

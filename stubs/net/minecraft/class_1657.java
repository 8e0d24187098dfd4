// Stand-in for Minecraft's PlayerEntity (entity.player.PlayerEntity): inventory, cooldowns, abilities, gliding, chat.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private final class_1796 cooldowns = new class_1796();
	private final class_1656 abilities = new class_1656();
	/** Stand-in: the player's game mode is spectator. */
	public boolean spectator;

	public class_1657(class_1937 world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	protected float eyeHeight() {
		return 1.62F;
	}

	@Override
	public class_3419 method_5634() {
		return class_3419.field_15248;
	}

	@Override
	public boolean method_7325() {
		return spectator;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	@Override
	public class_1799 method_6118(class_1304 slot) {
		return slot == class_1304.field_6173 ? inventory.method_5438(inventory.field_7545) : super.method_6118(slot);
	}

	@Override
	public void method_5673(class_1304 slot, class_1799 stack) {
		if (slot == class_1304.field_6173) {
			inventory.method_5447(inventory.field_7545, stack);
		} else {
			super.method_5673(slot, stack);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		cooldowns.method_7903();
	}

	/**
	 * Messages are dropped in this stub; a Minecraft server player sends them to its client.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
	}

	public void method_23669() {
		setFallFlying(true);
	}

	public void method_23670() {
		setFallFlying(false);
	}
}

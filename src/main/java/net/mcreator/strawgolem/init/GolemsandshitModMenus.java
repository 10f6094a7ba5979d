/*
 * Registers the barrel menu type. Its factory takes a buffer, so the client can rebuild the menu
 * from the block position the server sent.
 */
package net.mcreator.strawgolem.init;

import net.mcreator.strawgolem.world.inventory.BarrelMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GolemsandshitModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "golemsandshit");
	/**
	 * IMenuTypeExtension.create passes the buffer written by openMenu(menuProvider, pos) to
	 * BarrelMenu's three-argument constructor.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BarrelMenu>> BARREL = REGISTRY.register("barrel", () -> IMenuTypeExtension.create(BarrelMenu::new));
}

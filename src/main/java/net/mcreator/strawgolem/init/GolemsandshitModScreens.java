/*
 * On the client, links the BARREL menu type to BarrelScreen, and declares a hook that screens can
 * use to receive menu element updates.
 */
package net.mcreator.strawgolem.init;

import net.mcreator.strawgolem.client.gui.BarrelScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GolemsandshitModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(GolemsandshitModMenus.BARREL.get(), BarrelScreen::new);
	}

	public interface ScreenAccessor {
		/**
		 * Passes an element's type code, name and new state to the screen.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}

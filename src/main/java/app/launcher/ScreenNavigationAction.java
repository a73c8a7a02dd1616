/*
 * Navigation callback whose behavior is set by an integer mode. Modes 0 and 1 go back, and open
 * the main screen when there is nothing to pop; modes 2 to 4 open fixed routes, and any other mode
 * opens the about screen.
 */
package app.launcher;

import core.VoidResult;

import functions.ContentLambda;

import navigation.ScreenNavigator;

import routes.NavigationOptions;

public final class ScreenNavigationAction implements ContentLambda {

	public final int mode;
	public final ScreenNavigator navigator;

	public ScreenNavigationAction(ScreenNavigator navigator, int mode) {
		this.mode = mode;
		this.navigator = navigator;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0: {
				ScreenNavigator navigator = this.navigator;
				// popBackStack returning false means no entry was popped, so main_screen is opened
				// instead; modes 0 and 1 differ only in the options value, 18 or 19.
				if (!navigator.popBackStack()) {
					navigator.navigate("main_screen", new NavigationOptions(18));
				}

				return VoidResult.INSTANCE;
			}
			case 1: {
				ScreenNavigator navigator = this.navigator;
				if (!navigator.popBackStack()) {
					navigator.navigate("main_screen", new NavigationOptions(19));
				}

				return VoidResult.INSTANCE;
			}
			case 2: {
				// Modes 2 and 3 lead to the same route with the same arguments.
				ScreenNavigator.navigateDefault(this.navigator, "permissions_screen", null, 6);
				break;
			}
			case 3: {
				ScreenNavigator.navigateDefault(this.navigator, "permissions_screen", null, 6);
				break;
			}
			case 4: {
				ScreenNavigator.navigateDefault(this.navigator, "items_screen", null, 6);
				break;
			}
			// Any mode outside 0 to 4, including negative values, opens about_screen.
			default: {
				ScreenNavigator.navigateDefault(this.navigator, "about_screen", null, 6);
				break;
			}
		}
		return VoidResult.INSTANCE;
	}
}

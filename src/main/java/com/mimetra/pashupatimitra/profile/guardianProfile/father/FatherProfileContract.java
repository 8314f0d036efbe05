/*
 * Pairs the father page's view, which fills its fields from arguments, with a listener that
 * requests it.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile.father;

public interface FatherProfileContract {
	interface View {
		void setListener(FatherProfileContract.Listener listener);

		void setArguments();
	}

	interface Listener {
		void getArguments();
	}
}

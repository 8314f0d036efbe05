/*
 * Declares the guardian screen's view and presenter halves: the view shows arguments, the pager
 * and the selection, and the listener receives requests for each of these.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile;

public interface GuardianProfileContract {

	interface View {
		void setListener(GuardianProfileContract.Listener listener);

		void setArguments();

		void setViewPager();

		void setSelected(int position);
	}

	interface Listener {
		void getArguments();

		void setViewPager();

		void setSelected(int position);
	}
}

/*
 * Relays each listener call straight back to the view it was built with. The constructor registers
 * itself on that view, so creating it is enough to link both sides.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile;

public class GuardianProfilePresenter implements GuardianProfileContract.Listener {
	private GuardianProfileContract.View mView;

	public GuardianProfilePresenter(GuardianProfileContract.View view) {
		mView = view;
		mView.setListener(this);
	}

	@Override
	public void getArguments() {
		mView.setArguments();
	}

	@Override
	public void setViewPager() {
		mView.setViewPager();
	}

	@Override
	public void setSelected(int position) {
		mView.setSelected(position);
	}
}

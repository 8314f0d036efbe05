/*
 * Links itself to the father view on construction and answers getArguments by having that view
 * read and show its arguments.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile.father;

public class FatherProfilePresenter implements FatherProfileContract.Listener {
	private FatherProfileContract.View mView;

	public FatherProfilePresenter(FatherProfileContract.View view) {
		mView=view;
		mView.setListener(this);
	}

	@Override
	public void getArguments() {
		mView.setArguments();
	}
}

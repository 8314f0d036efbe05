/*
 * Supplies the two transport tabs: routes at position 0 and details at position 1. getCount comes
 * from the title array, so the pager only asks for those two positions.
 */
package com.mimetra.pashupatimitra.transportation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mimetra.pashupatimitra.transportation.routes.RoutesFragment;
import com.mimetra.pashupatimitra.transportation.vechicledetails.VechicleDetailsFragment;

public class TransportationFragmentPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Title order must match the cases in getItem; adding a title also needs a matching case.
	 */
	private String tabTitle[] = {"Routes", "Details"};

	public TransportationFragmentPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return new RoutesFragment();
			case 1:
				return new VechicleDetailsFragment();
			default:
				// Reached only for positions beyond the two tabs counted by getCount.
				return null;
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitle[position];
	}

	@Override
	public int getCount() {
		return tabTitle.length;
	}
}

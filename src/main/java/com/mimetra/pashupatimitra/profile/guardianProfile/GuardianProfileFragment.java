/*
 * Shows the guardian screen, with two circular parent avatars above a ViewPager of father and
 * mother pages and an indicator under the selected avatar. onCreateView binds the views, creates a
 * presenter that registers itself back through setListener, and asks it for arguments. The
 * presenter calls setArguments, which reads the parcelled parent info and, if present, asks back
 * for setViewPager. That builds the adapter, routes page-scroll events through the presenter to
 * setSelected, and loads each parent's photo. Each step passes through the presenter, which only
 * delegates back to this fragment.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTO;
import com.mimetra.pashupatimitra.utils.LogUtil;

public class GuardianProfileFragment extends android.support.v4.app.Fragment implements GuardianProfileContract.View {
	private GuardianProfileContract.Listener mListener;
	private String TAG = getClass().getSimpleName();

	@BindView(R.id.ivFather) CircularImageView ivFather;
	@BindView(R.id.ivMother) CircularImageView ivMother;
	@BindView(R.id.viewPager) ViewPager viewPager;
	@BindView(R.id.ivFatherIndicator) ImageView ivFatherIndicator;
	@BindView(R.id.ivMotherIndicator) ImageView ivMotherIndicator;


	private ParentInfoDTO parentInfoDTO;
	private GuardianPagerAdapter adapter;

	/**
	 * Stores the parent info under the GUARDIAN_DETAIL key, the same key setArguments reads back.
	 */
	public static GuardianProfileFragment newInstance(ParentInfoDTO parentInfoDTO) {
		GuardianProfileFragment guardianProfileFragment = new GuardianProfileFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("GUARDIAN_DETAIL", parentInfoDTO);
		guardianProfileFragment.setArguments(bundle);
		return guardianProfileFragment;
	}

	@Nullable
	@Override
	public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		android.view.View view = inflater.inflate(R.layout.fragment_guardian_profile, container, false);
		ButterKnife.bind(this, view);
		// The presenter's constructor calls setListener on this fragment, so mListener is assigned
		// the same object twice. This must follow ButterKnife.bind because the chain it starts
		// ends in writes to the bound views.
		mListener = new GuardianProfilePresenter(this);
		/* Call Presenter*/
		mListener.getArguments();
		return view;
	}

	@Override
	public void setListener(GuardianProfileContract.Listener listener) {
		mListener = listener;
	}

	@Override
	public void setArguments() {
		// With no bundle, nothing further runs and the pager stays without an adapter. A bundle
		// that lacks the key also leaves the pager unset, but without a log line.
		if (getArguments() != null) {
			parentInfoDTO = getArguments().getParcelable("GUARDIAN_DETAIL");
			if (parentInfoDTO != null) {
				/* Call Presenter*/
				mListener.setViewPager();
			}
		} else {
			LogUtil.log(TAG, "No Arguments Received");
		}
	}

	@Override
	public void setViewPager() {
		if (parentInfoDTO != null) {
			// Page 0 is the father page, so the father avatar starts out selected.
			ivFather.setSelected(true);
			ivMother.setSelected(false);


			// The child fragment manager ties the page fragments to this fragment's lifecycle
			// instead of the activity's.
			adapter = new GuardianPagerAdapter(getChildFragmentManager(), parentInfoDTO);
			viewPager.setAdapter(adapter);
			// onPageScrolled reports the leftmost visible page. When a user drags from the mother
			// page (1) back toward the father page, position becomes 0 as soon as the drag starts,
			// so the selection flips early. Dragging from 0 to 1 keeps reporting 0 until the pager
			// settles on 1. onPageSelected does nothing.
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					/* Call Presenter*/
					mListener.setSelected(position);
				}

				@Override
				public void onPageSelected(int position) {

				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});

			// getCount always returns 2, so this check always passes.
			if (adapter.getCount() > 0) {
				// A parent missing from ParentInfoDTO keeps the layout's avatar.
				if (this.parentInfoDTO.getFather() != null && this.parentInfoDTO.getFather().getPhoto() != null) {
					// Glide shows ic_profile while the photo decodes as a bitmap, then hands the
					// result to setResource below.
					Glide.with(getActivity()).
							load(this.parentInfoDTO.getFather().getPhoto())
							.asBitmap()
							.placeholder(R.drawable.ic_profile)
							.into(new BitmapImageViewTarget(ivFather) {
								@Override
								protected void setResource(Bitmap resource) {
									// Wraps the decoded bitmap in a drawable clipped to a circle
									// instead of letting the target set the square bitmap.
									RoundedBitmapDrawable circularBitmapDrawable =
											RoundedBitmapDrawableFactory.create(ivFather.getResources(), resource);
									circularBitmapDrawable.setCircular(true);
									ivFather.setImageDrawable(circularBitmapDrawable);
								}
							});
				}

				// Same load as the father's, targeting the mother avatar.
				if (this.parentInfoDTO.getMother() != null && this.parentInfoDTO.getMother().getPhoto() != null) {
					Glide.with(getActivity()).
							load(this.parentInfoDTO.getMother().getPhoto())
							.asBitmap()
							.placeholder(R.drawable.ic_profile)
							.into(new BitmapImageViewTarget(ivMother) {
								@Override
								protected void setResource(Bitmap resource) {
									RoundedBitmapDrawable circularBitmapDrawable =
											RoundedBitmapDrawableFactory.create(ivMother.getResources(), resource);
									circularBitmapDrawable.setCircular(true);
									ivMother.setImageDrawable(circularBitmapDrawable);
								}
							});
				}

			}
		}
	}

	@Override
	public void setSelected(int position) {
		// Toggles both avatars' selected state and shows only the indicator under the active one.
		// Positions other than 0 and 1 get the father layout, matching the adapter's fallback.
		switch (position) {
			case 0:
				ivFather.setSelected(true);
				ivMother.setSelected(false);
				ivFatherIndicator.setVisibility(android.view.View.VISIBLE);
				ivMotherIndicator.setVisibility(android.view.View.GONE);
				break;
			case 1:
				ivFather.setSelected(false);
				ivMother.setSelected(true);
				ivFatherIndicator.setVisibility(android.view.View.GONE);
				ivMotherIndicator.setVisibility(android.view.View.VISIBLE);
				break;
			default:
				ivFather.setSelected(true);
				ivMother.setSelected(false);
				ivFatherIndicator.setVisibility(android.view.View.VISIBLE);
				ivMotherIndicator.setVisibility(android.view.View.GONE);
				break;
		}
	}

	/**
	 * Reached through the debounced click listener that the binding attaches to the avatar. It
	 * changes neither the page nor the selection.
	 */
	@OnClick(R.id.ivFather)
	public void onFatherSelected() {
	}

	@OnClick(R.id.ivMother)
	public void onMotherSelected() {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}

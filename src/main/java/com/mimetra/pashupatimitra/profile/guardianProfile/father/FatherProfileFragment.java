/*
 * Shows one parent's name, profession, office address, office phone and mobile in text views
 * titled FATHER. newInstance parcels only the father part of the parent info. onCreateView binds
 * the views, creates a presenter that registers itself back, and asks it for arguments. The
 * presenter answers by calling setArguments, which fills the text fields.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile.father;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.profile.dto.FatherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTO;
import com.mimetra.pashupatimitra.utils.LogUtil;

public class FatherProfileFragment extends Fragment implements FatherProfileContract.View{
	private FatherProfileContract.Listener mListener;
	private String TAG=getClass().getSimpleName();

	@BindView(R.id.tvName) TextView tvName;
	@BindView(R.id.tvNameTitle) TextView tvNameTitle;
	@BindView(R.id.tvOffAddress) TextView tvOffAddress;
	@BindView(R.id.tvOffContactNo) TextView tvOffContactNo;
	@BindView(R.id.tvMobileNo) TextView tvMobileNo;
	@BindView(R.id.tvProfession) TextView tvProfession;

	private FatherInfoDTO fatherInfoDTO;

	/**
	 * Calls getFather on the argument, so the parent info itself must not be null. A null father
	 * is stored as is and later leaves the fields untouched.
	 */
	public static FatherProfileFragment newInstance(ParentInfoDTO parentInfoDTO) {
		FatherProfileFragment fatherProfileFragment= new FatherProfileFragment();
		Bundle bundle=new Bundle();
		bundle.putParcelable("FATHER", parentInfoDTO.getFather());
		fatherProfileFragment.setArguments(bundle);
		return fatherProfileFragment;
	}

	@Nullable
	@Override
	public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		android.view.View view = inflater.inflate(R.layout.fragment_father_profile, container, false);
		ButterKnife.bind(this, view);
		mListener=new FatherProfilePresenter(this);
		// Must follow bind, since the call chain ends in setArguments writing to the bound text
		// views.
		mListener.getArguments();
		return view;
	}

	@Override
	public void setListener(FatherProfileContract.Listener listener) {
		mListener=listener;
	}

	@Override
	public void setArguments() {
		if(getArguments()!=null) {
			fatherInfoDTO = getArguments().getParcelable("FATHER");
			// Without father data, the layout's default text stays in place.
			if (fatherInfoDTO != null) {
				tvNameTitle.setText("FATHER");
				tvName.setText(fatherInfoDTO.getName());
				tvProfession.setText(fatherInfoDTO.getProfession());
				tvOffAddress.setText(fatherInfoDTO.getOfficeAddress());
				tvOffContactNo.setText(fatherInfoDTO.getOffice());
				tvMobileNo.setText(fatherInfoDTO.getMobile());
			}
		}else {
			LogUtil.log(TAG,"No Arguments Received");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}

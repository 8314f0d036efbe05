/*
 * Shows one mother's details, passed in as a parcelable under the key MOTHER, by filling six text
 * views. newInstance packs the mother taken from a ParentInfoDTO into the fragment arguments.
 * onCreateView binds the views, then creates a MotherProfilePresenter that registers itself as
 * listener and asks it for the arguments. The presenter calls straight back into setArguments,
 * which reads the bundle and sets the text. That round trip has to follow binding, because
 * setArguments writes directly into the bound fields.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile.mother;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.profile.dto.MotherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTO;
import com.mimetra.pashupatimitra.utils.LogUtil;

public class MotherProfileFragment extends Fragment implements MotherProfileContract.View {
    private String TAG = getClass().getSimpleName();
    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvProfession)
    TextView tvProfession;
    @BindView(R.id.tvOffAddress)
    TextView tvOffAddress;
    @BindView(R.id.tvOffContactNo)
    TextView tvOffContactNo;
    @BindView(R.id.tvMobileNo)
    TextView tvMobileNo;
    private MotherInfoDTO motherInfoDTO;
    private MotherProfileContract.Listener mListener;

    /**
     * Throws if parentInfoDTO is null; a null mother is stored as is and later leaves the views
     * unfilled. The setArguments(Bundle) called here is the Fragment method, not the contract's
     * no-argument one.
     */
    public static MotherProfileFragment newInstance(ParentInfoDTO parentInfoDTO) {
        MotherProfileFragment motherProfileFragment = new MotherProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MOTHER", parentInfoDTO.getMother());
        motherProfileFragment.setArguments(bundle);
        return motherProfileFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mother_profile, container, false);
        ButterKnife.bind(this,view);

        // The presenter constructor already calls setListener with itself, so this assignment
        // stores the same object a second time.
        mListener = new MotherProfilePresenter(this);
        mListener.getArguments();
        return view;
    }

    @Override
    public void setListener(MotherProfileContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setArguments() {
        // With no argument bundle, only a log line is written; a bundle without a MOTHER entry
        // leaves the views with their layout text.
        if (getArguments() != null){
            motherInfoDTO = getArguments().getParcelable("MOTHER");
            if (motherInfoDTO != null) {
                tvNameTitle.setText("MOTHER");
                tvName.setText(motherInfoDTO.getName());
                tvProfession.setText(motherInfoDTO.getProfession());
                tvOffAddress.setText(motherInfoDTO.getOfficeAddress());
                tvOffContactNo.setText(motherInfoDTO.getOffice());
                tvMobileNo.setText(motherInfoDTO.getMobile());

            }
        }
        else {
            LogUtil.log(TAG,"No Arguments Received");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

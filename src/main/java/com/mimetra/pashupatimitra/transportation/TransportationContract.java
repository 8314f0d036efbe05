/*
 * Pairs the transportation screen with its presenter. The presenter first receives the view and
 * activity, then checks connectivity. It answers through initView or donNotInitView, and the view
 * answers initView by requesting the fetch. Fetched data returns through getTransportationData,
 * and the view then asks the presenter to wire up the pager.
 */
package com.mimetra.pashupatimitra.transportation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.model.Transportation;

public interface TransportationContract {
    public interface View{
        void initView();
        void donNotInitView();
        void getTransportationData(Transportation transportation);
    }

    public interface Presenter{
        /**
         * Must run before checkInterNet and getDataFromApi, which call back into the stored view.
         */
        void insilizedRequiredData(TransportationContract.View view,BaseActivity activity);
        void setViewPager(TransportationFragmentPagerAdapter adapter, ViewPager viewPager,TabLayout tabLayout);
        void checkInterNet();
        void getDataFromApi(WebService webService, BaseActivity baseActivity, MaterialDialog progressDialog);
    }

}

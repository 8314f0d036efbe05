/*
 * Screen that shows transport details in two tabs. onCreate inflates its layout into the base
 * container, binds views, injects dependencies, hands itself to the presenter and asks it to check
 * connectivity. The presenter calls back initView, which starts the fetch, or donNotInitView,
 * which shows a snackbar. Fetched data arrives in getTransportationData, which stores it and
 * attaches the pager. The refresh menu item repeats the whole check-and-fetch cycle.
 */
package com.mimetra.pashupatimitra.transportation;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.model.Transportation;

import javax.inject.Inject;

public class TransportationActivity extends BaseActivity implements TransportationContract.View {

    @BindView(R.id.transportation_viewpager)
    ViewPager viewPager;
    @BindView(R.id.transportation_tablayout)
    TabLayout tabLayout;

    @Inject
    MaterialDialog progressDialog;
    @Inject
    WebService webService;
    @Inject
    BaseActivity baseActivity;
    @Inject
    TransportationFragmentPagerAdapter adapter;
    @Inject
    TransportationPresentation presenter;

    Transportation transportation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_transportation, null, false);
        flContainer.addView(view, 0);
        // Binding runs after the layout is added to flContainer, so the pager and tab views can be
        // found in the window.
        ButterKnife.bind(this);
        // Every @Inject field is null until this call, and presenter is used on the next line, so
        // this must come first.
        getDeps().inject(this);
        // The presenter keeps this view and activity, and checkInterNet needs both, so this call
        // must come before it.
        presenter.insilizedRequiredData(this,baseActivity);
        presenter.checkInterNet();

    }

    @Override
    public void initView() {
        presenter.getDataFromApi(webService,baseActivity,progressDialog);
    }

    @Override
    public void donNotInitView() {
        showInternetConnectSnackBar();
        // Dismisses the dialog even when no fetch ran; on refresh it may already be closed.
        progressDialog.dismiss();
    }

    @Override
    public void getTransportationData(Transportation transportation) {
        // The object is stored before the pager is attached, so getTransportationObject returns it
        // by the time pages are created.
        this.transportation = transportation;
        presenter.setViewPager(adapter,viewPager,tabLayout);
    }

    /**
     * Returns null until the first successful fetch reaches getTransportationData.
     */
    public Transportation getTransportationObject() {
        return transportation;
    }


    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.transportation);
        setToggleMenuVisibility(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh only re-runs the connectivity check; on success that leads to initView and a new
        // fetch.
        if (item.getItemId() == R.id.refresh) {
            presenter.checkInterNet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

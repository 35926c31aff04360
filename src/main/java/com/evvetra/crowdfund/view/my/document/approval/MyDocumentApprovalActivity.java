/*
 * Hosts the document approval list screen. start packs a BACK_HOME flag into the launch bundle,
 * and onCreate reads it back, shows the app bar with a back button and title, and adds a
 * MyDocumentApprovalFragment to the fragment container. Back presses from the toolbar and from the
 * system both reach onBackPressed, which uses the stored flag to choose between opening the lender
 * home and finishing.
 */
package com.evvetra.crowdfund.view.my.document.approval;

import app.approval.adapter.MyDocumentApprovalFragment;
import resources.ContainerIds;
import app.resources4.StringIds;
import app.ui.ActivityFragmentUtils;
import app.ui.ActivityNavigator;
import app.ui.binding.AppBarProgressBinding5;
import app.ui2.BindingActivity;

import navigation.HomeLenderNavigator;

import kotlin.Unit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum;

import kotlin.jvm.functions.Function1;

public class MyDocumentApprovalActivity extends BindingActivity<AppBarProgressBinding5> {

    /**
     * Copied from the BACK_HOME extra during onCreate; it is false when the extra is missing.
     */
    private boolean backHome;

    @Override
    public AppBarProgressBinding5 inflateViewBinding() {

        return AppBarProgressBinding5.inflate(getLayoutInflater());

    }

    private void initContent() {
        backHome = getIntent().getBooleanExtra("BACK_HOME", false);

        getViewBinding().appBar.setVisibility(View.VISIBLE);

        setupToolbar();
        addFragment(new MyDocumentApprovalFragment());
    }

    /**
     * backHome must not be null, because putBoolean takes a primitive and unboxing a null Boolean
     * throws NullPointerException.
     */
    public static void start(Activity activity, Boolean backHome) {

        Bundle args = new Bundle();
        args.putBoolean("BACK_HOME",backHome);
        ActivityNavigator.startActivityWithBundle(activity, MyDocumentApprovalActivity.class, true, args);

    }

    private void setupToolbar() {
        getViewBinding().appBar.showBackButton();
        getViewBinding().appBar.setTitle(getString(StringIds.titleMyDocumentApproval));
        // A Kotlin function type used from Java: invoke receives an Object, casts it to View and
        // delegates to onBackClick, and the Unit result is returned as null.
        getViewBinding().appBar.setButtonBackListener(new Function1() {
            public Unit onBackClick(View view) {
                MyDocumentApprovalActivity.this.onBackPressed();
                return null;
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object view) {
                return onBackClick((View) view);
            }
        });
    }

    public void addFragment(Fragment fragment) {
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, ContainerIds.fragmentContainer, false);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // When opened with BACK_HOME, return to the lender home on the investment menu
        if(backHome) {
            new HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(this, LenderMenuEnum.INVESTMENT);
        } else {
            finish();
            ActivityFragmentUtils.applyTransitionAnimation(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initContent();
    }

}

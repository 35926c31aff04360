/*
 * Shows a document inside a DocumentWebViewFragment under a custom header. onCreate reads PAGE,
 * ACTIVITY, URL and TITLE from the launch extras, styles the header, sets its label to the title,
 * and then passes the same extras bundle unchanged to the fragment as its arguments. The header's
 * left icon and the system back button both end in onBackPressed, which finishes with a transition
 * animation.
 */
package com.evvetra.crowdfund.view.my.document.approval;

import app.approval.adapter.DocumentWebViewFragment;
import resources.ColorResItem;
import resources.ContainerIds;
import app.resources4.DrawableIds;
import app.ui.ActivityFragmentUtils;
import app.ui.binding.LoadingContainerBinding;
import app.ui2.BindingActivity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class MyDocumentApprovalSignActivity extends BindingActivity<LoadingContainerBinding> {

    private Bundle extras;
    private String url;
    private int page;
    private String title;
    private String activityName;

    @Override
    public LoadingContainerBinding inflateViewBinding() {
        return LoadingContainerBinding.inflate(getLayoutInflater());
    }

    private void setupHeader() {
        getViewBinding().loadingState.container.setBackgroundResource(ColorResItem.headerBackground);
        getViewBinding().loadingState.leftIcon.setImageResource(DrawableIds.headerIcon);
        getViewBinding().loadingState.label.setTextColor(ContextCompat.getColor(this, ColorResItem.headerTitleText));
        getViewBinding().loadingState.label.setText(title);
    }

    private void bindListeners() {
        getViewBinding().loadingState.leftIcon.setOnClickListener(this::onHeaderBackClick);
    }

    private void initContent() {

        extras = getIntent().getExtras();
        // Without extras the fields keep their defaults, page 0 and null strings, so the header
        // label gets a null title and the fragment receives null arguments.
        if(extras !=null){
            page = extras.getInt("PAGE");
            activityName = extras.getString("ACTIVITY");
            url = extras.getString("URL");
            title = extras.getString("TITLE");
        }
        getViewBinding().loadingState.container.setVisibility(View.VISIBLE);
        setupHeader();
        Fragment fragment = new DocumentWebViewFragment();
        // The fragment gets every key of the launch extras, not only the four read above.
        fragment.setArguments(extras);
        addFragment(fragment);

    }

    private void onHeaderBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void setupViews() {

    }

    public void addFragment(Fragment fragment) {
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, ContainerIds.fragmentContainer, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        ActivityFragmentUtils.applyTransitionAnimation(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initContent();
        // Listeners are bound after initContent, once the header it styles is in place.
        bindListeners();
    }

}

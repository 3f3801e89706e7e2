/*
 * Shows one guide page. newInstance stores an image resource and a flag in the arguments,
 * onCreateView loads that image into the background with Glide and shows the start button only
 * when the flag is set, and tapping it asks the hosting GuideActivity to move on.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

/**
 * 引导页Fragment
 */
public class GuideItemFragment extends BaseFragment {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_start)
    TextView mTvStart;

    /**
     * These keys must match those read in onCreateView; note that showButton is stored under
     * showSkip.
     */
    public static GuideItemFragment newInstance(int res, boolean showButton) {
        GuideItemFragment fragment = new GuideItemFragment();
        Bundle args = new Bundle();
        args.putInt("imageRes", res);
        args.putBoolean("showSkip", showButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_guide_item, container, false);
        ButterKnife.bind(this, view);
        // Assumes the fragment came from newInstance; without arguments getArguments returns null
        // and the next line throws.
        Bundle argument = getArguments();
        int imageRes = argument.getInt("imageRes", 0);
        Glide.with(getContext()).load(imageRes).into(mIvBg);
        boolean showSkip = argument.getBoolean("showSkip", false);
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        mTvStart.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        return view;
    }

    @OnClick(R.id.tv_start)
    public void onClick() {
        // Outside a GuideActivity host the click does nothing.
        if (getContext() instanceof GuideActivity) {
            ((GuideActivity) getContext()).navigateNext();
        }
    }
}

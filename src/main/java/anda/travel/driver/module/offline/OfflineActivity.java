/*
 * Hosts a two-tab pager of offline map pages and keeps the left and right tab labels' selected
 * state matched to the page shown. The opening page comes from the PARAMS extra set by start,
 * defaulting to 0. Tab clicks only move the pager, and the pager's onPageSelected callback then
 * refreshes the tabs. Between onCreate and onDestroy the activity listens on the default EventBus,
 * so a page such as the download fragment can post an OfflineEvent of type 1 to switch pages.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.KeyboardUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Opens the screen on the given page index; the PARAMS key must match the one onCreate reads,
     * so passing 1 opens the right tab.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, OfflineActivity.class);
        intent.putExtra("PARAMS", index);
        context.startActivity(intent);
    }

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    OfflineAdapter adapter;
    int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ButterKnife.bind(this);

        adapter = new OfflineAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        showPage(getIntent().getIntExtra("PARAMS", 0));
        // Registered last, so an OfflineEvent can only arrive after the views are bound and the
        // pager has its adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Moves the pager and updates the tabs itself rather than leaving that to onPageSelected; used
     * for the start page and for bus requests.
     */
    private void showPage(int position) {
        this.currentPosition = position;
        mViewPager.setCurrentItem(position);
        updateTabState(position);
    }

    /**
     * Index 1 selects the right tab. 0 and any other value, such as 3 or -1, fall through default
     * to the left tab. Only the left-tab case hides the soft keyboard, using the pager as the view
     * for that call.
     */
    private void updateTabState(int position) {
        switch (position) {
            default:
            case 0:
                mTvLeft.setSelected(true);
                mTvRight.setSelected(false);
                KeyboardUtils.hideSoftInput(mViewPager);
                break;

            case 1:
                mTvLeft.setSelected(false);
                mTvRight.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;


            case R.id.tv_left:
                mViewPager.setCurrentItem(0);
                break;

            case R.id.tv_right:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
        updateTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        // type 1 carries the index of the page to show
        if (event.type == 1) {
            // For type 1, event.data must be an Integer, or this cast throws.
            showPage((Integer) event.data);
        }
    }

}

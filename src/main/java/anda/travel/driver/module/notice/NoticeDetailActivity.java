/*
 * Shows one notice on its own screen. start puts the notice into the intent under the key data;
 * onCreate binds the views, reads the notice back under that key and fills the header title and
 * the body text.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;

public class NoticeDetailActivity extends BaseActivity {

  private Unbinder unbinder;
  NoticeEntity entity;

  @BindView(R.id.head_view)
  HeadView mHeadView;
  @BindView(R.id.tv_content)
  TextView mTvContent;

  /**
   * The extra key written here must match the one read in onCreate.
   */
  public static void start(Context context, NoticeEntity entity) {
    Intent intent = new Intent(context, NoticeDetailActivity.class);
    intent.putExtra("data", entity);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notice_detail);
    unbinder = ButterKnife.bind(this);
    // The views must be bound above before showNotice runs, since it writes to them.
    entity = (NoticeEntity) getIntent().getSerializableExtra("data");
    showNotice(entity);
  }

  public void showNotice(NoticeEntity entity) {
    mHeadView.setTitle(entity.getTitle());
    String content = entity.getContent();
    // Null or empty content falls back to the title; for example title A with content "" shows A
    // in the body.
    if (TextUtils.isEmpty(content)) {
      content = entity.getTitle();
    }
    mTvContent.setText(content);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // unbinder is null when onCreate never reached the bind call, hence the check.
    if (unbinder != null)
      unbinder.unbind();
  }
}

/*
 * Shows a bottom panel with three linked wheels for province, city and district, filled from the
 * city.json asset, and returns the chosen province and city to the calling activity. start packs
 * the caller's current province and city into the intent. onCreate loads the JSON, then initData
 * parses it into a province array and two name-keyed maps and scrolls the wheels to the passed-in
 * values. onChanged keeps the lower wheels in step with the one above and tracks the current names
 * in fields that saveChoose reads. Save, cancel, btnBg and back all run the slide-out animation
 * before finishing.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import anda.travel.driver.common.BaseActivity;
import anda.travel.utils.TypeUtil;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.OnWheelChangedListener;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.pedant.SweetAlert.OptAnimationLoader;

import com.ldcx.ldcx.driver.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCityActivity extends BaseActivity implements OnWheelChangedListener {

  /**
   * Parsed content of city.json; it holds data only between loadCityJson and parseCities, which
   * clears it.
   */
  private JSONObject mJsonObj;
  private String[] mProvinceDatas;
  /**
   * Maps a province name to its city names in JSON order; a province without a "c" array gets no
   * entry, so lookups fall back to a single empty item.
   */
  private Map<String, String[]> mCitisDatasMap = new HashMap<>();
  /**
   * Maps a city name to its district names; keyed by city name alone, so a city name that recurs
   * under another province keeps the list parsed last.
   */
  private Map<String, String[]> mAreaDatasMap = new HashMap<>();

  // 省
  private String mCurrentProviceName;
  // 城市
  private String mCurrentCityName;
  private TextView tvTitle;
  private WheelView mViewProvince;
  private WheelView mViewCity;
  private WheelView mViewArea;

  /**
   * Starts empty and is reset on every province or city change; only updateAreas and the district
   * wheel's listener fill it.
   */
  private String mCurrentAreaName = "";
  /**
   * Values from the launching intent, used once to pick the wheels' start positions.
   */
  private String initProvince;
  private String initCity;
  private String initArea;

  private int requestCode;
  
  /** 
   * 直辖市 相同的只保留一个 
   */  
  private String[] municipality = {"北京", "天津", "上海", "重庆", "香港","澳门"};

  /**
   * 开始
   */
  public static void start(Activity activity, String pro, String city) {
    // Uses request code 0.
    start(activity, pro, city, 0);
  }

  /**
   * 开始
   */
  public static void start(Activity activity, String pro, String city, int requestCode) {
    Intent intent = new Intent(activity, SelectCityActivity.class);
    // Both strings pass through TypeUtil.getValue before going into the intent; the area extra is
    // always empty from this method.
    intent.putExtra("province", TypeUtil.getValue(pro));
    intent.putExtra("city", TypeUtil.getValue(city));
    intent.putExtra("area", "");
    intent.putExtra("requestCode", requestCode);

    activity.startActivityForResult(intent, requestCode);
    // Opens with a fade-in; finish pairs it with a fade-out.
    activity.overridePendingTransition(R.anim.pay_fade_in, 0);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_citys);
    requestCode = getIntent().getIntExtra("requestCode", 0);
    
    initProvince = getIntent().getStringExtra("province");
    initCity = getIntent().getStringExtra("city");
    initArea = getIntent().getStringExtra("area");

    // Must run before initData, because parseCities reads the JSON object this loads.
    loadCityJson();

    // Found here, before any exit path can run, because slideOut animates this view.
    layoutSelect = findViewById(R.id.layout_select);
    layoutSelect.startAnimation(OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_in));

    initData();
  }

  /**
   * Linear search for an exact match that returns the first matching position, or 0 when nothing
   * matches or var is null, so an unknown value selects the first item. Example: index("上海",
   * {"北京","上海"}) gives 1; index("x", the same array) gives 0.
   */
  private int index(String var,String[] datas){
    int index = 0;
    for(int i = 0;i<datas.length;i++){
      if(datas[i].equals(var)){
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * 根据传过来的值让滚轮自动滚到某个值
   */
  private void setupInitialSelection() {
    // Province
    int usePos = index(initProvince, mProvinceDatas);
    
    // mCurrentProviceName must be set here, since the city lookup below and the later change
    // handlers key on it.
    mViewProvince.setCurrentItem(usePos);
    mCurrentProviceName = mProvinceDatas[usePos];


    // City
    String[] cities = mCitisDatasMap.get(mCurrentProviceName);
    // A province with no city list still gets a one-item wheel, so the adapter never receives
    // null.
    if (cities == null) {
      cities = new String[]{""};
    }
    mViewCity.setViewAdapter(new ArrayWheelAdapter<>(this, cities));
    // 设置市位置
    int usePos2 = index(initCity,cities);

    mViewCity.setCurrentItem(usePos2);

    // Area
    setAreasForCity(usePos2);
  }

  /**
   * Fills the district wheel for the city at position usePos2 of the current province and scrolls
   * it to initArea, or to position 0 if it is absent. If the province has no city list, the lookup
   * yields null, the indexing throws, and the catch leaves both wheels and mCurrentCityName as
   * they were.
   */
  private void setAreasForCity(int usePos2){
    try{
      mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[usePos2];
      String[] areas = mAreaDatasMap.get(mCurrentCityName);
      if (areas == null) {
        areas = new String[]{""};
      }
      mViewArea.setViewAdapter(new ArrayWheelAdapter<>(this, areas));

      // 设置区位置
      int usePos3 = index(initArea, areas);
      mViewArea.setCurrentItem(usePos3);
    }catch (Exception ex){}
  }

  /** 更新 区 滚轮 */
  private void updateAreas() {
    // Re-reads the city name at the city wheel's position, rebuilds the district wheel, and resets
    // both the wheel and mCurrentAreaName to the first district. When the city has no district
    // list, the wheel shows one empty item and the direct lookup on the last step throws, so
    // mCurrentAreaName keeps its previous value.
    try{
      int provinceCurrent = mViewCity.getCurrentItem();
      mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[provinceCurrent];
      String[] areas = mAreaDatasMap.get(mCurrentCityName);
      if (areas == null) {
        areas = new String[]{""};
      }
      mViewArea.setViewAdapter(new ArrayWheelAdapter<>(this, areas));
      mViewArea.setCurrentItem(0);
      mCurrentAreaName = mAreaDatasMap.get(mCurrentCityName)[0];
    }catch (Exception ex){

    }
  }

  /**
   * Rebuilds the city wheel for the province now selected and resets it to item 0, then cascades
   * to updateAreas, which reads the city wheel's position and so must run after it.
   */
  private void updateCities() {
    int pCurrent = mViewProvince.getCurrentItem();
    mCurrentProviceName = mProvinceDatas[pCurrent];
    String[] cities = mCitisDatasMap.get(mCurrentProviceName);
    if (cities == null) {
      cities = new String[]{""};
    }
    mViewCity.setViewAdapter(new ArrayWheelAdapter<>(this, cities));
    mViewCity.setCurrentItem(0);
    updateAreas();
  }

  private void parseCities() {
    try {
      // Expects a "citylist" array whose entries hold a province name "p" and an optional city
      // array "c". Each city is an object with a name "n" and an optional district array "a" of
      // objects named by "s".
      JSONArray provinceArr = mJsonObj.getJSONArray("citylist");
      
      // Reads every citylist entry except the last: with 35 entries, 34 provinces are stored.
      mProvinceDatas = new String[provinceArr.length()-1];

      for (int i = 0; i < provinceArr.length()-1; i++) {
        JSONObject provinceObj = provinceArr.getJSONObject(i);
        String proName = provinceObj.getString("p");

        mProvinceDatas[i] = proName;

        JSONArray cityArr = null;
        try {
          cityArr = provinceObj.getJSONArray("c");
        } catch (Exception e1) {
          // The province name stays in mProvinceDatas, but no city entry is added for it.
          continue;
        }

        String[] mCitiesDatas = new String[cityArr.length()];
        for (int j = 0; j < cityArr.length(); j++) {
          JSONObject cityObj = cityArr.getJSONObject(j);
          String cityName = cityObj.getString("n");
          mCitiesDatas[j] = cityName;
          Log.i("", cityName);
          JSONArray areaArr = null;
          try {
            areaArr = cityObj.getJSONArray("a");
          } catch (Exception e) {
            // The city keeps its slot in the city list but gets no district entry.
            continue;
          }

          String[] mAreasDatas = new String[areaArr.length()];// 当前市的所有区
          for (int k = 0; k < areaArr.length(); k++) {
            String areaName = areaArr.getJSONObject(k).getString("s");
            mAreasDatas[k] = areaName;
          }
          mAreaDatasMap.put(cityName, mAreasDatas);
        }

        mCitisDatasMap.put(proName, mCitiesDatas);
      }

    } catch (JSONException e) {
      // On a JSON error the maps keep whatever was parsed before it, and later province slots stay
      // null.
      e.printStackTrace();
    }

    // Releases the parsed tree; from here on the wheels read only the arrays and maps.
    mJsonObj = null;
  }

  private void loadCityJson(){
    try{
      // Reads the asset line by line as UTF-8; the appended line breaks are only whitespace to the
      // JSON parser.
      StringBuffer sb = new StringBuffer();
      InputStream is = getAssets().open("city.json");
      InputStreamReader isr = new InputStreamReader(is,"UTF-8");
      BufferedReader br = new BufferedReader(isr);
      String line;
      while((line = br.readLine()) != null){
        sb.append(line+"\r\n");
      }
      br.close();
      mJsonObj = new JSONObject(sb.toString());
    }catch(IOException e){
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  View layoutSelect;

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    // Each wheel change clears the names below it before rebuilding, so a city or district from
    // the previous selection is not carried over.
    if (wheel == mViewProvince) {
      mCurrentCityName = "";
      mCurrentAreaName = "";
      updateCities();
    } else if (wheel == mViewCity) {
      mCurrentAreaName = "";
      updateAreas();
    } else if (wheel == mViewArea) {
      try {
        // newValue indexes the current city's district list; a missing list throws and is ignored.
        mCurrentAreaName = mAreaDatasMap.get(mCurrentCityName)[newValue];
      }catch (Exception ex){

      }
    }
  }

  /**
   * Requires a province and a city name; on success it returns them under PROVINCE and CITY with
   * RESULT_OK, and the district is not included.
   */
  public void saveChoose(View v){
    if(TextUtils.isEmpty(mCurrentProviceName)) {
      toast("请选择省(或直辖市)");
      return;
    }

    if (TextUtils.isEmpty(mCurrentCityName)) {
      toast("请选择市(或区/县)");
      return;
    }

    mCurrentCityName = resolveCity();

    Intent intent = new Intent();
    intent.putExtra("PROVINCE", mCurrentProviceName);
    intent.putExtra("CITY", mCurrentCityName);
    setResult(RESULT_OK, intent);
    slideOut();
  }

  /**
   * Returns the province name itself when it exactly matches an entry of municipality, and the
   * selected city otherwise. Example: province "上海" gives "上海" whatever city is chosen, while "浙江"
   * keeps the chosen city.
   */
  private String resolveCity(){
    for (int i = 0; i < municipality.length; i++) { 
      if(municipality[i].equals(mCurrentProviceName)){
        return municipality[i];
      }
    }
    return mCurrentCityName;
  }

  /**
   * Leaves without setResult, so the caller receives RESULT_CANCELED.
   */
  public void cancelChoose(View v){
    slideOut();
  }
  
  /**
   * 取消选择
   */
  public void btnBg(View v) {
    slideOut();
  }
  
  @Override
  public void onBackPressed() {
    // Back plays the slide-out too, instead of closing at once.
    slideOut();
  }
  
  /**
   * finish runs only from onAnimationEnd, so the panel's exit animation completes before the
   * activity closes.
   */
  private void slideOut() {
    Animation ani = OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_out);
    ani.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }
      
      @Override
      public void onAnimationRepeat(Animation animation) {
      }
      
      @Override
      public void onAnimationEnd(Animation arg0) {
        finish();
      }
    });
    layoutSelect.startAnimation(ani);
  }
  
  @Override
  public void finish() {
    super.finish();
    // Sets the exit transition on every finish, including the one from slideOut.
    overridePendingTransition(0, R.anim.pay_fade_out);
  }

  private void initData() {
    tvTitle = (TextView) findViewById(R.id.tv_title);
    mViewProvince = (WheelView) findViewById(R.id.id_province);
    mViewCity = (WheelView) findViewById(R.id.id_city);
    mViewArea = (WheelView) findViewById(R.id.id_area);

    tvTitle.setText("选择城市");

    // Must come before the province adapter, which needs mProvinceDatas; it relies on loadCityJson
    // having run in onCreate.
    parseCities();
    mViewProvince.setViewAdapter(new ArrayWheelAdapter<>(this, mProvinceDatas));

    // 添加change事件
    mViewProvince.addChangingListener(this);
    mViewCity.addChangingListener(this);
    mViewArea.addChangingListener(this);

    // 设置可见条目数量
    mViewProvince.setVisibleItems(5);
    mViewCity.setVisibleItems(5);
    mViewArea.setVisibleItems(5);
    
    // Runs after the adapters and listeners are in place, so the initial selection scrolls wheels
    // that already have data.
    setupInitialSelection();
  }
}

/*
 * Sales screen where the user picks a length in weeks, daily minutes and a topic, sees the weekly
 * price, and goes on to the invoice screen. Moving either seek bar reads both progress values into
 * month and minute and calls packages_show. packages_show looks up the prices, saves the week text
 * to user preferences and rewrites the price texts. At start the screen asks the campaign
 * presenter about the "Empty" code; a rate returned through sentToActivity replaces the 100
 * default and reprices the one and two week options. The buy button saves the chosen package to
 * user preferences before leaving.
 */
package com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.SalesInvoice.SalesInvoiceActivity;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.presenter.CampaignPresenterImp;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.xw.repo.BubbleSeekBar;

import java.util.Calendar;

/**
 * Implements CampaignView so the presenter can deliver a rate through sentToActivity; the other
 * view methods are left empty here.
 */
public class SalesSpeakingPackagesActivity extends BaseActivity implements
        AdapterView.OnItemSelectedListener, CampaignView {
    ImageView imageview_market_detail_back;
    BubbleSeekBar bseekbar_market_daily_time;
    BubbleSeekBar bseekbar_market_education_time;
    TextView textview_daily_lesson_time;
    TextView textview_education_time;
    TextView textview_market_price;
    TextView textview_price_without_discount;
    Button market_buy_btn;
    TextView extra_sale_textview;
    Spinner package_choise_spinner;

    Context context;
    private String sale_string = "";
    /**
     * Percentage by which the discounted weekly price undercuts the full weekly price, rounded up
     * in packages_show.
     */
    private int sale;
    /**
     * Full weekly price shown struck through: 99, 198 or 297 for 10, 20 or 30 minutes, whatever
     * the week count.
     */
    private int total_price = 0;
    /**
     * Weekly price after the built-in length discount, taken from the table in packages_show.
     */
    private int howmuchnMonthPrices = 3;
    /**
     * Number of weeks for the chosen length; the buy listener multiplies the weekly price by it to
     * get the total.
     */
    private int week_count;
    /**
     * Week label such as "5 Hafta", shown on screen and saved with the package.
     */
    private String moon_text_string;
    /**
     * Weekly price with the campaign rate applied; packages_show sets it to the plain weekly price
     * when no rate applies, and the buy listener uses it for lengths 1 and 2.
     */
    private int howmuchnMonthPrices_withSale = 3;
    private int howmuchnmoonprices_total = 3;
    //The design to be shown according to whether it is connected to the Internet
    ConnectionDetector connectionDetector;
    /**
     * Layout chosen in getLayoutResourceId; initViews reads it to decide whether to bind the sales
     * views at all.
     */
    int currentViewId;
    /**
     * Raw progress of the length seek bar, expected as 1 to 5; packages_show maps it to weeks.
     */
    private int month;
    /**
     * Daily minutes from the other seek bar; packages_show only has prices for 10, 20 and 30.
     */
    private int minute;
    CampaignPresenterImp campaignPresenterImp;
    /**
     * Campaign discount in percent; 100 means no rate has arrived and turns the extra discount
     * off.
     */
    private float sale_rate;

    @Override
    protected int getLayoutResourceId() {
        // Connectivity is checked once, here. The offline layout has none of the sales views, and
        // initViews relies on currentViewId being set by this method.
        connectionDetector = new ConnectionDetector(SalesSpeakingPackagesActivity.this);
        if (connectionDetector.isConnected()) {
            currentViewId = R.layout.activity_market_detail;

        } else {
            currentViewId = R.layout.no_connection;

        }
        return currentViewId;
    }


    @Override
    protected void initViews() {
        //For internet
        if (currentViewId == R.layout.no_connection) {
            // Offline layout: only networkController runs, and none of the views or listeners
            // below are set up.
            networkController(currentViewId);
            //It will work if there is internet
        } else {
            imageview_market_detail_back = findViewById(R.id.imageview_market_detail_back);
            bseekbar_market_daily_time = findViewById(R.id.bseekbar_market_daily_time);
            bseekbar_market_education_time = findViewById(R.id.bseekbar_market_education_time);
            textview_daily_lesson_time = findViewById(R.id.textview_daily_lesson_time);
            textview_education_time = findViewById(R.id.textview_education_time);
            textview_market_price = findViewById(R.id.textview_market_price);
            textview_price_without_discount = findViewById(R.id.textview_price_without_discount);
            market_buy_btn = findViewById(R.id.btn_market_buy);
            extra_sale_textview = findViewById(R.id.extra_sale_textView);
            package_choise_spinner = findViewById(R.id.packageChoiseSpinner);
            // The presenter gets this activity as its view, so a successful reply for the "Empty"
            // code comes back through sentToActivity.
            campaignPresenterImp = new CampaignPresenterImp(this, SalesSpeakingPackagesActivity.this);
            // The token is read from the stored user; an empty token makes the presenter show a
            // toast and send nothing.
            campaignPresenterImp.campaignSendString("Empty", UserPreference.getInstance().readUser().getToken());
            // Default meaning no campaign rate. The request above is enqueued, so its reply
            // arrives later and overwrites this value.
            sale_rate = 100;
            // The array order is the spinner order; the buy listener saves the selected name as
            // the package name.
            String[] packageNames = {"Serbest Konuşma", "İşletme", "Ekonomi ve Finans",
                    "Sağlık", "Teknoloji", "Satış ve Pazarlama",
                    "Mimarlık", "Turizm", "Medya ve Gazetecilik",
                    "Kendini Anlatmak", "Beğenilerinden ve Zevklerinden Söz Etmek", "Mevcut İşini veya Eğitimini Anlatmak",
                    "Sevdiklerinden veya Yakınlarından Bahsetmek", "Gelecekle İlgili Planlarını Anlatmak"};

            ArrayAdapter<String> packageNameAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, packageNames);
            packageNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //Setting the ArrayAdapter data on the Spinner
            package_choise_spinner.setAdapter(packageNameAdapter);
            package_choise_spinner.setOnItemSelectedListener(this);

            UserModel userModel = UserPreference.getInstance().readUser();
            // A package number below 3 is raised to 3 with the sent flag cleared and then saved;
            // higher values are left as they are.
            if (userModel.getPackageNumber() < 3) {
                userModel.setPackageNumber(3);
                userModel.setMaxPackageNumber(3);
                userModel.setPackage2SendedToService(false);

                UserPreference.getInstance().setUserPreference(userModel);
            }
            Bundle bundle = new Bundle();
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.logEvent("Sales_Speaking_Packages_View", bundle);



            market_buy_btn = findViewById(R.id.btn_market_buy);
            imageview_market_detail_back.setClickable(true);
            imageview_market_detail_back.setOnClickListener(back_btn_listener);
            market_buy_btn.setOnClickListener(market_buy_listener);
            // Section labels 1, 2, 5, 12 and 24 match the week counts that packages_show assigns
            // for progress 1 to 5.
            bseekbar_market_education_time.setCustomSectionTextArray((sectionCount, array) -> {
                array.clear();
                array.put(0, "1");
                array.put(1, "2");
                array.put(2, "5");
                array.put(3, "12");
                array.put(4, "24");
                return array;
            });
            // Reading the initial progress prices the default selection before either bar moves.
            month = bseekbar_market_education_time.getProgress();
            minute = bseekbar_market_daily_time.getProgress();
            packages_show();
            bseekbar_market_education_time.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                                              boolean fromUser) {
                    // Both bars are read on every change because each price depends on the pair.
                    month = bseekbar_market_education_time.getProgress();
                    minute = bseekbar_market_daily_time.getProgress();
                    packages_show();
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(bubbleSeekBar.getContext());
                    mFirebaseAnalytics.logEvent("Sales_Speaking_Pack_Week", new Bundle());
                }

                @Override
                public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                                                 boolean fromUser) {

                }

                @Override
                public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

                }
            });

            bseekbar_market_daily_time.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                                              boolean fromUser) {
                    month = bseekbar_market_education_time.getProgress();
                    minute = bseekbar_market_daily_time.getProgress();//dakika olarak
                    // Only this bar updates the minutes label; packages_show writes the week
                    // label.
                    textview_daily_lesson_time.setText(minute + " Dakika");
                    packages_show();
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(bubbleSeekBar.getContext());
                    mFirebaseAnalytics.logEvent("Sales_Speaking_Pack_Minute", new Bundle());
                }

                @Override
                public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                                                 boolean fromUser) {

                }

                @Override
                public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

                }
            });

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //Do nothing
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the premium info screen is started and this one
        // finished, so back always leads there.
        Intent intent = new Intent(SalesSpeakingPackagesActivity.this, SalesPremiumInfoActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Selection is not tracked here; the buy listener reads the spinner's current item directly.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


    }

    /**
     * Button to go back to the premium info page
     */
    OneShotClickListener back_btn_listener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            // Same destination as the back key.
            Intent intent = new Intent(SalesSpeakingPackagesActivity.this, SalesPremiumInfoActivity.class);
            startActivity(intent);
            finish();
        }
    };

    /**
     * Click button to buy a package from the Subscription Sales Page
     */
    OneShotClickListener market_buy_listener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            UserModel user = UserPreference.getInstance().readUser();
            // Lengths 1 and 2 are charged the campaign-adjusted weekly price, other lengths the
            // plain one. The cast makes the weekly price a float before the multiply, so both
            // strings carry a decimal. Example: 2 weeks at 20 minutes with rate 20 stores "135.0"
            // weekly and "270.0" in total.
            if (month == 1 || month == 2) {
                user.setPackage_total_price("" + (float) howmuchnMonthPrices_withSale * week_count);
                user.setPackage_monthly_price("" + (float) howmuchnMonthPrices_withSale);
            } else {
                user.setPackage_total_price("" + (float) howmuchnMonthPrices * week_count);
                user.setPackage_monthly_price("" + (float) howmuchnMonthPrices);
            }
            user.setPackage_howmuchminute(minute + "");
            user.setPackage_howmuchmonth(moon_text_string);
            user.setPackage_name(package_choise_spinner.getSelectedItem().toString());
            UserPreference.getInstance().setUserPreference(user);

            // The package reaches the next screen only through user preferences; the intent
            // carries no extras.
            Intent intent = new Intent(SalesSpeakingPackagesActivity.this, SalesInvoiceActivity.class);
            startActivity(intent);
            finish();

        }
    };

    /**
     * Prices the current month and minute pair from a fixed table and then updates the labels. For
     * each length, total_price is the full weekly price and howmuchnMonthPrices the discounted
     * one. A minute value other than 10, 20 or 30 keeps the prices from the previous call. A month
     * outside 1 to 5 also keeps them, and it blanks the week label as well.
     */
    public void packages_show() {
        moon_text_string = "";
        if (month == 1) {// 1 hafta
            week_count = 1;
            moon_text_string = "1 Hafta";
            if (minute == 10) {//10 dakika paket
                total_price = 99;
                howmuchnMonthPrices = 99;
                howmuchnmoonprices_total = 99;
                sale_string = "%50 tanışma indirimi!";
            } else if (minute == 20) {//20 dakika paket
                total_price = 198;
                howmuchnMonthPrices = 189;
                howmuchnmoonprices_total = 198;
                sale_string = "%50 ekstra tanışma indirimi!";
            } else if (minute == 30) {//30 dakika paket
                total_price = 297;
                howmuchnMonthPrices = 259;
                howmuchnmoonprices_total = 297;
                sale_string = "%50 ekstra tanışma indirimi!";
            }
        } else if (month == 2) {// 2 hafta
            week_count = 2;
            moon_text_string = "2 Hafta";
            if (minute == 10) {//10 dakika paket
                total_price = 99;
                howmuchnMonthPrices = 89;
                howmuchnmoonprices_total = 178;
                sale_string = "%50 ekstra tanışma indirimi!";
            } else if (minute == 20) {//20 dakika paket
                total_price = 198;
                howmuchnMonthPrices = 169;
                howmuchnmoonprices_total = 338;
                sale_string = "%50 ekstra tanışma indirimi!";
            } else if (minute == 30) {//30 dakika paket
                total_price = 297;
                howmuchnMonthPrices = 229;
                howmuchnmoonprices_total = 458;
                sale_string = "%50 ekstra tanışma indirimi!";
            }
        } else if (month == 3) {// 5 hafta
            week_count = 5;
            moon_text_string = "5 Hafta";
            if (minute == 10) {//10 dakika paket
                total_price = 99;
                howmuchnMonthPrices = 79;
                howmuchnmoonprices_total = 395;
                sale_string = " ";
            } else if (minute == 20) {//20 dakika paket
                total_price = 198;
                howmuchnMonthPrices = 149;
                howmuchnmoonprices_total = 745;
                sale_string = " ";
            } else if (minute == 30) {//30 dakika paket
                total_price = 297;
                howmuchnMonthPrices = 199;
                howmuchnmoonprices_total = 995;
                sale_string = " ";
            }
        } else if (month == 4) {// 12 hafta
            week_count = 12;
            moon_text_string = "12 Hafta";
            if (minute == 10) {//10 dakika paket
                total_price = 99;
                howmuchnMonthPrices = 69;
                howmuchnmoonprices_total = 828;
                sale_string = " ";
            } else if (minute == 20) {//20 dakika paket
                total_price = 198;
                howmuchnMonthPrices = 129;
                howmuchnmoonprices_total = 1548;
                sale_string = " ";
            } else if (minute == 30) {//30 dakika paket
                total_price = 297;
                howmuchnMonthPrices = 169;
                howmuchnmoonprices_total = 2028;
                sale_string = " ";
            }
        } else if (month == 5) {// 24 hafta
            week_count = 24;
            moon_text_string = "24 Hafta";
            if (minute == 10) {//10 dakika paket
                total_price = 99;
                howmuchnMonthPrices = 59;
                howmuchnmoonprices_total = 1416;
                sale_string = " ";
            } else if (minute == 20) {//20 dakika paket
                total_price = 198;
                howmuchnMonthPrices = 109;
                howmuchnmoonprices_total = 2616;
                sale_string = " ";
            } else if (minute == 30) {//30 dakika paket
                total_price = 297;
                howmuchnMonthPrices = 139;
                howmuchnmoonprices_total = 3336;
                sale_string = " ";
            }
        }
        // The week label is saved on every repricing, so preferences hold the same label that the
        // screen shows.
        UserModel user = UserPreference.getInstance().readUser();
        user.setPackage_howmuchmonth(moon_text_string);
        UserPreference.getInstance().setUserPreference(user);


        //Sale percentage is calculated
        double v = (1 - ((double) howmuchnMonthPrices / total_price)) * 100;
        // Rounded up. Example: 5 weeks at 20 minutes gives 1 - 149/198 = 0.2475, times 100 is
        // 24.75, shown as 25. 1 week at 10 minutes gives 0.
        sale = (int) Math.ceil(v);


        textview_education_time.setText(moon_text_string);

        // OR-ing the flag is idempotent, so repeated calls keep a single strike-through.
        textview_price_without_discount.setPaintFlags(textview_price_without_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Calendar.getInstance();
        // The campaign rate applies only to lengths 1 and 2, and only after a rate other than 100
        // has arrived.
        if ((month == 1 || month == 2) && sale_rate != 100) {
            // Example: rate 20 at 2 weeks and 20 minutes gives 169 * 0.8 = 135.2, cut to 135. The
            // price shows as "135.0 TL/Hafta" with the label "(%15 + 20 indirimli)".
            howmuchnMonthPrices_withSale = (int) (howmuchnMonthPrices * ((100 - sale_rate) / 100));
            extra_sale_textview.setVisibility(View.VISIBLE);
            textview_price_without_discount.setText(total_price + " TL/Hafta");
            textview_price_without_discount.setPaintFlags(textview_price_without_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // 1 week at 10 minutes has no built-in discount (sale is 0), so the label names only
            // the campaign rate.
            if (month == 1 && minute == 10) {
                extra_sale_textview.setText("(%" + (int) sale_rate + " indirimli)");
                textview_market_price.setText((float) howmuchnMonthPrices_withSale + "TL/Hafta");
            } else {
                extra_sale_textview.setText("(%" + sale + " + " + (int) sale_rate + " indirimli)");
                textview_market_price.setText((float) howmuchnMonthPrices_withSale + " TL/Hafta");
            }
        } else {
            // Without a campaign rate the two weekly prices are equal, so it makes no difference
            // which field the buy listener reads.
            howmuchnMonthPrices_withSale = (int) howmuchnMonthPrices;
            textview_price_without_discount.setText(total_price + " TL/Hafta");

            //if 10 paket
            if (month == 1 && minute == 10) {
                // No discount label, since this package's weekly price equals its full price.
                extra_sale_textview.setText("");
            } else {
                extra_sale_textview.setText("(%" + sale + " indirimli)");
                textview_price_without_discount.setPaintFlags(textview_price_without_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            textview_market_price.setText(howmuchnMonthPrices + " TL/Hafta");
        }


    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onSuccessCampaign() {

    }

    @Override
    public void onErrorCampaign() {

    }

    @Override
    public void sentToActivity(int saleRate) {
        // Stores the rate from the presenter and reprices, so the one and two week options pick it
        // up at once.
        sale_rate = saleRate;
        packages_show();
    }

    /**
     * Part of CampaignView; the request is made through the presenter instead.
     */
    @Override
    public void campaignSendString(String campaignCode, String token) {

    }
}

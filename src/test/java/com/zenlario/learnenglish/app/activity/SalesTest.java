/*
 * Walks the purchase of a speaking package and the checks on its screens. The main test goes from
 * the home toolbar through premium info, package choice, invoice, card payment and Skype name to
 * the success screen and back home, then checks what was stored on the user. The other tests cover
 * price and discount by weeks, minutes and coupon, validation messages on the invoice and card
 * forms, the Skype name pattern, and when premium info restarts itself or goes home.
 * registeredUser, type and tap are shared helpers.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.NewUser;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.SalesInvoice.SalesInvoiceActivity;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.view.SalesSpeakingPackagesActivity;
import com.zenlario.learnenglish.app.activity.salesSpeakingPay.SalesSpeakingPayActivity;
import com.zenlario.learnenglish.app.activity.sales_speaking_pay_success.SalesSpeakingPaySuccessActivity;
import com.zenlario.learnenglish.app.activity.speaking_register_skype.SpeakingRegisterSkypeActivity;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.retrofitinterface.CampaignInterface;
import com.zenlario.learnenglish.app.json.sendmodel.CampaignSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    /**
     * Field ids in the order name, surname, mail, phone, id number and address; type and answer
     * pass their texts in this same order.
     */
    static final int[] INVOICE = {R.id.edittext_account_info_name, R.id.edittext_account_info_surname, R.id.edittext_account_info_mail,
            R.id.edittext_account_info_tel_no, R.id.edittext_account_info_tc_no, R.id.edittext_account_info_address};

    /** A user registered with the backend replacement the way the register screens do it, stored as home expects. */
    public static UserModel registeredUser(String phone) throws Exception {
        UserModel user = new UserModel();
        user.setToken(NewUser.account(phone).getToken());
        user.setInterest(Arrays.asList(1, 2));
        user.setLevel("1");
        UserPreference.getInstance().setUserPreference(user);
        UserPreference.getInstance().setCategoryDesc(new ArrayList<>());
        return user;
    }

    /**
     * texts must have at least ids.length entries or texts[i] throws
     * ArrayIndexOutOfBoundsException; extra texts are ignored.
     */
    static void type(Activity screen, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(texts[i]);
        }
    }

    @Test
    public void diamondLeadsThroughPackagesInvoicePayAndSkypeToSuccessAndHome() throws Exception {
        registeredUser("05550001401");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.pass(1000);
        home.findViewById(R.id.toolbar_level_imageView).performClick();

        Activity info = AppHost.next(home);
        assertEquals(SalesPremiumInfoActivity.class, info.getClass());
        info.findViewById(R.id.salespremiuminfo_next_button).performClick();

        Activity packages = AppHost.next(info);
        assertEquals(SalesSpeakingPackagesActivity.class, packages.getClass());
        AppHost.pass(500);
        ((BubbleSeekBar) packages.findViewById(R.id.bseekbar_market_education_time)).setProgress(2);
        ((BubbleSeekBar) packages.findViewById(R.id.bseekbar_market_daily_time)).setProgress(20);
        packages.findViewById(R.id.btn_market_buy).performClick();

        Activity invoice = AppHost.next(packages);
        assertEquals(SalesInvoiceActivity.class, invoice.getClass());
        type(invoice, INVOICE, "Ayşe", "Yılmaz", "ayse@example.com", "05550001401", "12345678901", "Kadıköy, İstanbul");
        invoice.findViewById(R.id.btn_account_info_next).performClick();

        Activity pay = AppHost.next(invoice);
        assertEquals(SalesSpeakingPayActivity.class, pay.getClass());
        type(pay, new int[]{R.id.nameAndSurnameCardEdt, R.id.creditCardNumEdt, R.id.cvcCardText}, "Ayşe Yılmaz", "4111 1111 1111 1111", "123");
        pay.findViewById(R.id.buyButtonCard).performClick();

        Activity skype = AppHost.next(pay);
        assertEquals(SpeakingRegisterSkypeActivity.class, skype.getClass());
        type(skype, new int[]{R.id.edittext_skype_account_skype_name}, "ayse.yilmaz");
        skype.findViewById(R.id.btn_skype_account_next).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.pass(1000);

        Activity success = AppHost.next(skype);
        assertEquals(SalesSpeakingPaySuccessActivity.class, success.getClass());
        UserModel stored = UserPreference.getInstance().readUser();
        // After the purchase the stored user holds the chosen package, its price and length, and
        // the invoice and card text the forms built.
        assertEquals(0, stored.getPackageNumber());
        assertTrue(stored.isCallCenterActive());
        assertEquals("338.0", stored.getPackage_total_price());
        assertEquals("2 Hafta / 20 Dakika", stored.getPackage_howmuchmonth() + " / " + stored.getPackage_howmuchminute() + " Dakika");
        assertEquals("Kullanıcı premium paketleri gördü \n", stored.getMailInfo());
        assertTrue(stored.getInvoceInfos().contains("Tc Kimlik No: 12345678901"));
        assertTrue(stored.getCardInfos().contains("Cvc2: 123"));
        success.findViewById(R.id.button2).performClick();
        assertEquals(HomeActivity.class, AppHost.next(success).getClass());
    }

    /** A tap as a user makes it: later than the screens' one-shot interval after the previous one. */
    static void tap(Activity screen, int id) {
        // Idles 150 ms before clicking, so screens that ignore a second click within a short
        // interval accept this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        screen.findViewById(id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void priceFollowsWeeksAndMinutesAndTheCampaignRateOnlyForOneAndTwoWeeks() throws Exception {
        UserModel user = registeredUser("05550001402");
        SalesSpeakingPackagesActivity packages = Robolectric.buildActivity(SalesSpeakingPackagesActivity.class).setup().get();
        AppHost.pass(500);
        BubbleSeekBar weeks = packages.findViewById(R.id.bseekbar_market_education_time);
        BubbleSeekBar minutes = packages.findViewById(R.id.bseekbar_market_daily_time);
        // Week progress 1 at 10 minutes costs 99 per week and shows no extra discount.
        weeks.setProgress(1);
        minutes.setProgress(10);
        assertEquals("99 TL/Hafta", text(packages, R.id.textview_market_price));
        assertEquals("", text(packages, R.id.extra_sale_textView));
        weeks.setProgress(3);
        minutes.setProgress(30);
        // Week progress 3 reads as 5 weeks, so the slider steps don't equal week counts.
        assertEquals("5 Hafta", text(packages, R.id.textview_education_time));
        assertEquals("199 TL/Hafta", text(packages, R.id.textview_market_price));
        assertEquals("(%33 indirimli)", text(packages, R.id.extra_sale_textView));

        // The discount of a coupon the user won changes the 1- and 2-week prices only.
        CampaignSendModel coupon = new CampaignSendModel();
        // The coupon is redeemed through the API directly, and a new screen is built so its prices
        // load after the redemption.
        coupon.setCampaingCode("SPRING25");
        coupon.setToken(user.getToken());
        ApiClient.getClient().create(CampaignInterface.class).confirmSendData(coupon).execute();
        packages = Robolectric.buildActivity(SalesSpeakingPackagesActivity.class).setup().get();
        AppHost.pass(500);
        weeks = packages.findViewById(R.id.bseekbar_market_education_time);
        minutes = packages.findViewById(R.id.bseekbar_market_daily_time);
        weeks.setProgress(3);
        minutes.setProgress(30);
        // The 5-week price stays 199 with the coupon, since the coupon changes the 1- and 2-week
        // prices only.
        assertEquals("199 TL/Hafta", text(packages, R.id.textview_market_price));
        weeks.setProgress(2);
        minutes.setProgress(10);
        // Two weeks at 10 minutes becomes 66.0 per week, printed with a decimal, and the label
        // adds the coupon's 25 to the package discount.
        assertEquals("66.0 TL/Hafta", text(packages, R.id.textview_market_price));
        assertEquals("(%11 + 25 indirimli)", text(packages, R.id.extra_sale_textView));
        tap(packages, R.id.btn_market_buy);
        // The total is two weeks at 66.0, 132.0.
        assertEquals("132.0", UserPreference.getInstance().readUser().getPackage_total_price());
        assertEquals("66.0", UserPreference.getInstance().readUser().getPackage_monthly_price());
    }

    private static String answer(Activity invoice, String mail, String phone, String idNumber, String address) {
        // Types all six fields, taps next and returns the validation message the form shows.
        type(invoice, INVOICE, "Ayşe", "Yılmaz", mail, phone, idNumber, address);
        tap(invoice, R.id.btn_account_info_next);
        return text(invoice, R.id.invoce_validation_text);
    }

    @Test
    public void invoiceAndPayFormsRefuseMissingOrShortFields() throws Exception {
        registeredUser("05550001403");
        SalesInvoiceActivity invoice = Robolectric.buildActivity(SalesInvoiceActivity.class).setup().get();
        // The empty address asks to fill every field; each later case fills the address and breaks
        // one other field: a 4-digit phone, a 4-digit id number, then a mail without an at sign.
        assertEquals("*Boşlukları doldurunuz", answer(invoice, "ayse@example.com", "05550001403", "12345678901", ""));
        assertEquals("*Telefon numarasını doğru giriniz", answer(invoice, "ayse@example.com", "0555", "12345678901", "Kadıköy"));
        assertEquals("*Tc kimlik numarası eksik", answer(invoice, "ayse@example.com", "05550001403", "1234", "Kadıköy"));
        assertEquals("*Geçersiz E-Mail Adresi", answer(invoice, "ayse.example.com", "05550001403", "12345678901", "Kadıköy"));
        // None of the invalid forms started the next screen.
        assertNull(shadowOf(invoice).getNextStartedActivity());

        UserModel chosen = UserPreference.getInstance().readUser();
        // A package length is stored before the pay screen is built, as it would be after choosing
        // a package.
        chosen.setPackage_howmuchmonth("2 Hafta");
        UserPreference.getInstance().setUserPreference(chosen);
        SalesSpeakingPayActivity pay = Robolectric.buildActivity(SalesSpeakingPayActivity.class).setup().get();
        int[] card = {R.id.nameAndSurnameCardEdt, R.id.creditCardNumEdt, R.id.cvcCardText};
        // An empty name, a 12-digit card and a 2-digit Cvc2 give three messages joined by line
        // breaks in this order.
        type(pay, card, "", "4111 1111 1111", "12");
        tap(pay, R.id.buyButtonCard);
        assertEquals("*Boş bırakılan yerleri doldurunuz.\n*Kart numarası 16 haneli olmalı.\n*Cvc2 numarası 3 haneli olmalı.",
                text(pay, R.id.validation_text));
        type(pay, card, "Ayşe Yılmaz", "4111 1111 1111 1111", "12");
        tap(pay, R.id.buyButtonCard);
        // With name and card fixed, only the Cvc2 message remains.
        assertEquals("*Cvc2 numarası 3 haneli olmalı.", text(pay, R.id.validation_text));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void skypeNameIsCheckedByItsPattern() throws Exception {
        registeredUser("05550001404");
        SpeakingRegisterSkypeActivity skype = Robolectric.buildActivity(SpeakingRegisterSkypeActivity.class).setup().get();
        int[] name = {R.id.edittext_skype_account_skype_name};
        // A short name, one starting with a digit and one holding a space must each leave the next
        // button unclickable.
        for (String refused : new String[]{"ayse", "1ayse.yilmaz", "ayse yilmaz"}) {
            type(skype, name, refused);
            assertFalse(refused, skype.findViewById(R.id.btn_skype_account_next).isClickable());
        }
        // Letters, a dot-free underscore and hyphen, and a trailing digit make a name the pattern
        // accepts.
        type(skype, name, "ayse_yilmaz-1");
        assertTrue(skype.findViewById(R.id.btn_skype_account_next).isClickable());
    }

    @Test
    public void premiumInfoComesBackOnceAndBackLeavesSkypeAndTheOfflineScreen() throws Exception {
        registeredUser("05550001406");
        // At step 1 the screen that comes back takes the place of the one before it.
        ActivityController<SalesPremiumInfoActivity> info = Robolectric.buildActivity(SalesPremiumInfoActivity.class).setup();
        // Pausing and stopping, then restarting, makes the screen start a new copy of itself and
        // finish.
        info.pause().stop().restart().start().resume();
        assertEquals(SalesPremiumInfoActivity.class.getName(), shadowOf(info.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.get().isFinishing());

        // At step 6 Skype registration opens over it once; back leaves it and the screen stays.
        UserModel paid = UserPreference.getInstance().readUser();
        // Package number and its maximum are both 6, so the screen opens the Skype step over
        // itself.
        paid.setPackageNumber(6);
        paid.setMaxPackageNumber(6);
        UserPreference.getInstance().setUserPreference(paid);
        info = Robolectric.buildActivity(SalesPremiumInfoActivity.class).setup();
        Activity skype = AppHost.next(info.get());
        assertEquals(SpeakingRegisterSkypeActivity.class, skype.getClass());
        skype.onBackPressed();
        assertTrue(skype.isFinishing());
        assertNull(shadowOf(skype).getNextStartedActivity());
        // Returning after the Skype screen was left with back starts nothing more.
        info.pause().stop().restart().start().resume();
        assertNull(shadowOf(info.get()).getNextStartedActivity());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing all networks leaves the screen offline, and back from there goes to
        // HomeActivity.
        shadowOf(connectivity).clearAllNetworks();
        SalesPremiumInfoActivity offline = Robolectric.buildActivity(SalesPremiumInfoActivity.class).setup().get();
        offline.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Shows a fixed FAQ as an expandable list, pairing each question in title with the answers in the
 * listdetails row at the same index. Group rows are inflated from a layout or reused, restyled on
 * every bind, and swap their icon and background to match the expanded state. Child rows are built
 * as fresh TextViews on every call. The Context passed to the constructor is used both for
 * inflating group rows and for creating answer views.
 */
package com.zenlario.learnenglish.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlario.learnenglish.app.R;

/**
 * Expandable list adapter showing the FAQ questions with their answers.
 **/
class FaqListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to get the LayoutInflater and to construct answer TextViews, so it must be set before
     * the list asks for any view.
     */
    private Context context;
    /**
     * Index is the group position, and its length sets the group count, so listdetails must have a
     * row for every entry; both arrays hold 14 here.
     */
    String[] title = {"Görüşmelerden dolayı telefon veya internet ücreti ödüyor muyum?",
            "Aramaları ben mi yapıyorum?", "Arama saatleriniz nelerdir?",
            "Ders esnasında bilgisayar başında olmam gerekiyor mu?",
            "Konuşma seviyem nasıl belirleniyor?", "Aramam gerçekleşmedi, sebepleri ne olabilir?",
            "Farklı dillerde hizmet veriyor musunuz?", "Ödemeler nasıl gerçekleştiriliyor?",
            "Saat değişikliği yapabilir miyim?", "Eğitmen değişikliği yapabilir miyim?",
            "Girmediğim derslere daha sonra girebilir miyim?", "Kaydımı dondurabilir miyim?",
            "Mevcut paketimin süresini uzatabilir miyim?", "Paket yükseltmesi yapabilir miyim?"};


    /**
     * Each inner array holds the children of the question at the same index; every row here has
     * one string, so each question expands to exactly one answer.
     */
    String[][] listdetails = {{"Hayır, yaptığınız görüşmelerden dolayı faturalarınıza herhangi bir bedel yansıtılmaz."},
            {"Hayır, aramalarımız ABD'de bulunan eğitim merkezlerindeki eğitmenlerimiz tarafindan gerçekleştirilmektedir."},
            {"Aramalarımız sabah 06.00 ile gece 01.00 arasındadır."},
            {"Hayır, Skype'ın mobil uygulamasını kurarak bilgisayar olmayan bir ortamda da ders işlenebilir."},
            {" Konuşma seviyeniz ilk dersinizde eğitmenimiz tarafından tespit edilmektedir. Seviye tespitinde kağıt üzerinden herhangi bir test yoktur."},
            {"Skype ayarlarınız dışarıdan aramaya kapalı olabilir. Ayarlarınızı kontrol ederek dış aramalara açabilirsiniz. İnternet bağlantınızda bir sorun olmadıysa bir sonraki dersinizde eğitmenimiz sizi arayabilecektir."},
            {"Şu an yalnızca ingilizce dil eğitimi verilmektedir."},
            {"Banka havalesi veya kredi kartınızla ödemelerinizi gerçekleştirebilirsiniz."},
            {"Evet, saat değişikliği talebiniz için destek birimimizle irtibata geçebilirsiniz."},
            {"Evet, eğitmen değişikliği talebiniz için destek birimimizle irtibata geçebilirsiniz."},
            {"Hayır, programınızda bulunan derslere katılmanız gerekmektedir. Katılmadığınız takdirde o güne ait hakkınız yanacaktır."},
            {"Hayır, sistemimizde ders dondurma işlemi gerçekleştirilememektedir."},
            {"Evet, uygulama içerisinden yeni paket satın alabilirsiniz. Aynı ders süresinde bir paket satın aldıysanız paketinizin bitiş tarihi uzayacak, farklı ders süresinde bir paket aldıysanız eski paketiniz bittiğinde yenisi aktif hale gelecektir."},
            {"Evet, paket yükseltmesi talebiniz için destek birimimizle irtibata geçebilirsiniz. Talebinizden sonra yapılacak olan hesaplamayla sizden istenen bedeli ödemeniz durumunda paket yükseltmesi gerçekleştirilir."}
    };

    public FaqListAdapter(Context c) {
        context = c;
    }

    @Override
    public int getGroupCount() {
        // Group count comes from title alone, so a question added without a matching listdetails
        // row makes getChildrenCount index past the end.
        return title.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, group 0 has listdetails[0].length = 1, giving one answer row.
        return listdetails[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {

        // A recycled row arrives as view, so the layout is inflated only when there is nothing to
        // reuse.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.sss_list_group, null);
        }
        TextView textView = view.findViewById(R.id.sss_group_textView);
        // Styling is reapplied on every call because a reused row may come from a different group.
        textView.setShadowLayer(1.5f, 1f, 1f, Color.parseColor("#E5E5E5"));
        ImageView imageView = view.findViewById(R.id.sss_group_imageView);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(title[groupPosition]);
        // Both branches set the icon and background, so a recycled row never keeps the previous
        // group's state: expanded shows the minus icon on grey, and collapsed shows the plus icon
        // on a background with zero alpha.
        if (isExpanded) {
            imageView.setImageResource(R.drawable.negative_button);
            view.setBackgroundColor(Color.parseColor("#E5E5E5"));
        } else {
            imageView.setImageResource(R.drawable.plus_button);
            view.setBackgroundColor(Color.parseColor("#00ffffff"));
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {

        // A new TextView is created on each call and the recycled view parameter is not used.
        TextView textView = new TextView(context);
        textView.setText(listdetails[groupPosition][childPosition]);
        // The single-argument setTextSize is in scaled pixels, while setPadding below is in raw
        // pixels, so the 150 left indent that sets answers off from the questions does not scale
        // with density.
        textView.setTextSize(16);
        textView.setShadowLayer(1.5f, 1f, 1f, Color.parseColor("#E5E5E5"));
        textView.setPadding(150, 15, 10, 15);
        textView.setTextColor(Color.BLACK);
        return textView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets answer rows receive child click events.
        return true;
    }
}

/*
 * Builds a fixed catalogue of taxi companies, each stored as a Car entry with a brand, a hotline
 * and, for some, a note. Constructing a Taxi with a Context fills listTaxies with 52 entries, read
 * through getListTaxies. The brand and hotline constructors create the individual entries. Those
 * entries get their own empty listTaxies from the field initializer and a null context. The note
 * field is set only by the three-argument constructor.
 */
package com.zalranex.hanoitravel;

import android.content.Context;

import java.util.ArrayList;

public class Taxi extends Car {

    /**
     * The field initializer runs for every constructor, so each instance starts with an empty
     * list. Only the Context constructor fills it.
     */
    private ArrayList<Car> listTaxies = new ArrayList<>();
    Context context;
    private String note;

    public Taxi(Context context) {
        // context must be assigned before initTaxies, because that method reads string resources
        // through it for the entries that carry notes.
        this.context = context;
        initTaxies();
    }

    /**
     * Used for catalogue entries without a note, which leaves note null.
     */
    public Taxi(String brand, String hotline) {
        super(brand, hotline);
    }

    public Taxi(String brand, String hotline, String note) {
        super(brand, hotline);
        this.note = note;
    }

    public ArrayList<Car> getListTaxies() {
        return listTaxies;
    }

    /**
     * Replaces the list outright. The entries built by initTaxies are dropped from this instance.
     */
    public void setListTaxies(ArrayList<Car> listTaxies) {
        this.listTaxies = listTaxies;
    }

    /**
     * Entries are appended in a fixed order, alphabetical by brand, and getListTaxies returns them
     * in that order. Two of them take their note from the same string resource.
     */
    private void initTaxies() {
        listTaxies.add(new Taxi("ABC", "0437191919"));
        listTaxies.add(new Taxi("Airport", "0438733333", context.getResources().getString(R.string.airport_better_price)));
        listTaxies.add(new Taxi("Alpha", "0435333666"));
        listTaxies.add(new Taxi("Ba Sao", "0432323232"));
        listTaxies.add(new Taxi("Bảo Việt", "0432333888"));
        listTaxies.add(new Taxi("Bình Minh", "0433717666"));
        listTaxies.add(new Taxi("Bông Sen", "0435353535"));
        listTaxies.add(new Taxi("Chiến Thắng", "0439333999"));
        listTaxies.add(new Taxi("Cienco 8", "0438555888"));
        listTaxies.add(new Taxi("City", "0438222222"));
        listTaxies.add(new Taxi("CP", "0438262626"));
        listTaxies.add(new Taxi("Đại Phát", "0435737373"));
        listTaxies.add(new Taxi("Đức Thắng", "0433560101"));
        listTaxies.add(new Taxi("Gas Petrolimex", "0436282828"));
        listTaxies.add(new Taxi("Hà Nội", "0438535353"));
        listTaxies.add(new Taxi("Hanoi Tourist", "0438565656"));
        listTaxies.add(new Taxi("Hoàng Gia", "0432959595"));
        listTaxies.add(new Taxi("Hoàn Kiếm", "0437161616"));
        listTaxies.add(new Taxi("Hoàn Thắng", "0435736020"));
        listTaxies.add(new Taxi("Hùng Vương", "0432606060"));
        listTaxies.add(new Taxi("Hương Lúa", "0438252525"));
        listTaxies.add(new Taxi("Hương Nam", "0438373737"));
        listTaxies.add(new Taxi("Hữu Nghị", "0437535353"));
        listTaxies.add(new Taxi("Long Biên", "0438736736"));
        listTaxies.add(new Taxi("Mai Linh", "0438616161"));
        listTaxies.add(new Taxi("Minh Đức", "0438555555"));
        listTaxies.add(new Taxi("Mỹ Đình", "0438333888"));
        listTaxies.add(new Taxi("Mỹ Việt", "0437195983"));
        listTaxies.add(new Taxi("Nội Bài", "0438868888", context.getResources().getString(R.string.airport_better_price)));
        listTaxies.add(new Taxi("Ngân Hà", "0436363636"));
        listTaxies.add(new Taxi("Ngọc Linh", "0436444666"));
        listTaxies.add(new Taxi("Phù Đổng", "0462666666"));
        listTaxies.add(new Taxi("Phú Hưng", "0432262626"));
        listTaxies.add(new Taxi("Phú Gia", "0438767676"));
        listTaxies.add(new Taxi("Quê Lụa", "0433533533"));
        listTaxies.add(new Taxi("Rồng Vàng", "0433866866"));
        listTaxies.add(new Taxi("Sao Mai", "0438272727"));
        listTaxies.add(new Taxi("Sao Sài Gòn", "0438212121"));
        listTaxies.add(new Taxi("Sông Nhuệ", "0463252525"));
        listTaxies.add(new Taxi("Tây Hồ", "0438454545"));
        listTaxies.add(new Taxi("Thanh Nga", "0438215215"));
        listTaxies.add(new Taxi("Thành Công", "0462575757"));
        listTaxies.add(new Taxi("Thành Lợi", "0438551551"));
        listTaxies.add(new Taxi("Thế Kỷ Mới", "0438734734"));
        listTaxies.add(new Taxi("Thu Hương", "0438363636"));
        listTaxies.add(new Taxi("Triệu Quốc Đạt", "0438303030"));
        listTaxies.add(new Taxi("Trường Tiền", "0435121212"));
        listTaxies.add(new Taxi("Vạn Xuân", "0432323232"));
        listTaxies.add(new Taxi("Vân Sơn", "0437686990"));
        listTaxies.add(new Taxi("Việt Thanh", "0435636666"));
        listTaxies.add(new Taxi("Vina Sao", "0435161616"));
        listTaxies.add(new Taxi("Xuân Thành", "0462767676"));
    }

}

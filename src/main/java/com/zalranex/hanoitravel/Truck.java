/*
 * Builds a fixed catalogue of 21 truck companies, each stored as a Car entry with a brand and a
 * phone number. The Context constructor creates listTrucks and fills it through initTrucks, and
 * callers read it with getListTrucks. Entries made with the two-string constructor never create a
 * list, so their listTrucks stays null.
 */
package com.zalranex.hanoitravel;

import android.content.Context;

import java.util.ArrayList;

public class Truck extends Car {

    Context mContext;
    /**
     * This list is created only in the Context constructor, so it is non-null only on catalogue
     * instances.
     */
    private ArrayList<Car> listTrucks;

    public Truck(Context context) {
        mContext = context;
        // The list must exist before initTrucks runs, because that method appends to it.
        listTrucks = new ArrayList<>();
        initTrucks();
    }

    public Truck(String brand, String phoneNumber) {
        super(brand, phoneNumber);
    }

    /**
     * Entries are appended in a fixed order, and getListTrucks returns them in that order. The
     * stored context is not used here.
     */
    private void initTrucks() {
        listTrucks.add(new Truck("An Thịnh", "0437530000"));
        listTrucks.add(new Truck("Ánh Dương", "0436401245"));
        listTrucks.add(new Truck("Bách Khoa", "04399101101"));
        listTrucks.add(new Truck("Chiến Vận", "0439943344"));
        listTrucks.add(new Truck("Gia Đình", "0439714343"));
        listTrucks.add(new Truck("Giải Phóng", "0438757575"));
        listTrucks.add(new Truck("Hoàng Hợp", "0435770077"));
        listTrucks.add(new Truck("Hồng Phương", "0439711711"));
        listTrucks.add(new Truck("Kiến Đỏ", "0435763567"));
        listTrucks.add(new Truck("Kiến Vàng", "0438222222"));
        listTrucks.add(new Truck("Phượng Hoàng", "0439951511"));
        listTrucks.add(new Truck("Sông Trà", "043369005"));
        listTrucks.add(new Truck("Tải 43", "0439714343"));
        listTrucks.add(new Truck("Tải Vạn Xuân", "0436245234"));
        listTrucks.add(new Truck("Thái Anh", "0439901109"));
        listTrucks.add(new Truck("Thành Hưng", "0438731313"));
        listTrucks.add(new Truck("Tú Thắng", "0435505168"));
        listTrucks.add(new Truck("VT23", "0438232323"));
        listTrucks.add(new Truck("Xanh", "0438725725"));
        listTrucks.add(new Truck("Xe Điện", "0438434547"));
        listTrucks.add(new Truck("Xuyên Việt", "043977977"));
    }

    public ArrayList<Car> getListTrucks() {
        return listTrucks;
    }

    /**
     * Replaces the list outright. The entries built by initTrucks are dropped from this instance.
     */
    public void setListTrucks(ArrayList<Car> listTrucks) {
        this.listTrucks = listTrucks;
    }

}

/*
 * Holds one bus line's details, mostly as plain strings, and is Serializable so instances can be
 * passed or stored whole. The full constructor keeps each direction's stops twice: as the raw
 * '-'-separated string and as a list split by fillToList. The two forms are only synced at
 * construction; the string setters and the list setters each change one form and leave the other
 * as it was. The cuLy and loaiXe fields are never assigned in this class, and status stays 0 until
 * setStatus is called.
 */
package com.zalranex.hanoitravel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Bus extends Car implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	/**
	 * The strLuotDi and strLuotVe fields keep the raw stop strings exactly as passed in, including
	 * any trailing '-'.
	 */
	private String soTuyen, tenTuyen, timeHoatDong, timeGiua, strLuotDi, strLuotVe, cuLy, giaveTuyen, giaveThang,
			loaiXe;
	private int status, type;
	/**
	 * Each list is derived from its matching raw string when the full constructor runs, and is not
	 * rebuilt later.
	 */
	private List<String> luotDi, luotVe;
	private String sdt, content;

	public Bus() {
	}

	/**
	 * Both luotdi and luotVe must be non-null and non-empty, because fillToList reads their last
	 * character.
	 */
	public Bus(int id, String soTuyen, String tenTuyen, String timehoatdong, String timegiua, String luotdi,
			String luotVe, String giaVeTuyen, String giaVeThang, int type, String sdt, String content) {
		this.id = id;
		this.soTuyen = soTuyen;
		this.tenTuyen = tenTuyen;
		this.timeHoatDong = timehoatdong;
		this.timeGiua = timegiua;
		this.giaveTuyen = giaVeTuyen;
		this.giaveThang = giaVeThang;
		this.type = type;
		this.sdt = sdt;
		this.content = content;
		this.strLuotDi = luotdi;
		this.strLuotVe = luotVe;
		// Splitting happens here once; a later setStrLuotDi call will not update the list.
		this.luotDi = fillToList(luotdi);
		this.luotVe = fillToList(luotVe);
	}

	public String getStrLuotDi() {
		return strLuotDi;
	}

	public void setStrLuotDi(String strLuotDi) {
		this.strLuotDi = strLuotDi;
	}

	public String getStrLuotVe() {
		return strLuotVe;
	}

	public void setStrLuotVe(String strLuotVe) {
		this.strLuotVe = strLuotVe;
	}

	// Splits a '-'-separated list of stations into its parts
	private List<String> fillToList(String str) {
		// start marks where the current stop begins; it moves to just past each '-' found.
		List<String> list = new ArrayList<String>();
		int start = 0;
		// Appending a '-' when the string lacks a trailing one lets the loop close the last stop,
		// so "A-B-C" becomes "A-B-C-" and yields [A, B, C]. An empty string makes charAt(-1)
		// throw.
		if (!String.valueOf(str.charAt(str.length() - 1)).equals("-"))
			str = str + "-";
		for (int i = 0; i < str.length(); i++) {
			// Each '-' closes a stop. Two dashes in a row give an empty entry, so "A--B" yields
			// [A, , B].
			if (String.valueOf(str.charAt(i)).equals("-")) {
				list.add(str.substring(start, i));
				start = i + 1;
			}

		}
		return list;
	}

	public String getContent() {
		return content;
	}

	public String getCuLy() {
		return cuLy;
	}

	public String getGiaveThang() {
		return giaveThang;
	}

	public String getGiaveTuyen() {
		return giaveTuyen;
	}

	public int getId() {
		return id;
	}

	public String getLoaiXe() {
		return loaiXe;
	}

	public List<String> getLuotDi() {
		return luotDi;
	}

	public List<String> getLuotVe() {
		return luotVe;
	}

	public String getSdt() {
		return sdt;
	}

	public String getSoTuyen() {
		return soTuyen;
	}

	public int getStatus() {
		return status;
	}

	public String getTenTuyen() {
		return tenTuyen;
	}

	public String getTimeGiua() {
		return timeGiua;
	}

	public String getTimeHoatDong() {
		return timeHoatDong;
	}

	public int getType() {
		return type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGiaveThang(String giaveThang) {
		this.giaveThang = giaveThang;
	}

	public void setGiaveTuyen(String giaveTuyen) {
		this.giaveTuyen = giaveTuyen;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLuotDi(List<String> luotDi) {
		this.luotDi = luotDi;
	}

	public void setLuotVe(List<String> luotVe) {
		this.luotVe = luotVe;
	}

	public void setSdt(String sdt) {
		this.sdt = sdt;
	}

	public void setSoTuyen(String soTuyen) {
		this.soTuyen = soTuyen;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTenTuyen(String tenTuyen) {
		this.tenTuyen = tenTuyen;
	}

	public void setTimeGiua(String timeGiua) {
		this.timeGiua = timeGiua;
	}

	public void setTimeHoatDong(String timeHoatDong) {
		this.timeHoatDong = timeHoatDong;
	}

	public void setType(int type) {
		this.type = type;
	}
}

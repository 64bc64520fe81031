/*
 * Holds the fixed list of bus routes that BusDB copies into its table when the database is first
 * created. Each entry is one string made of a route code, a space, and the route's endpoints. The
 * constructor builds the list through init, and BusDB reads the public field directly, so the list
 * order becomes the row id order.
 */
package com.zalranex.hanoitravel.data;

import java.util.ArrayList;
import java.util.List;

public class BusLine {
	/**
	 * BusDB's onCreate reads this field directly, so its order and contents decide the rows in the
	 * table.
	 */
	public ArrayList<String> localArrayList;
	public BusLine() {
		super();
		// The list must exist before init runs, because init starts by calling clear on it and
		// would throw a NullPointerException on a null field.
		localArrayList = new ArrayList<String>();
		// init returns this same list object, so the cast assigns the field back to itself rather
		// than to a copy.
		localArrayList=(ArrayList<String>)init();
	}

	/**
	 * Clears the list before adding, so calling it again rebuilds the same entries instead of
	 * appending a second set.
	 */
	public List<String> init() {
		localArrayList.clear();
		// The code comes first and is followed by a space, so sorting by line_no orders the rows
		// by code as text, and "03 " sorts before "03B " because a space ranks below a letter.
		localArrayList.add("01 " +"BX Gia Lâm - BX Yên Nghĩa");
		localArrayList.add("02 " +"Bác Cổ - BX Yên Nghĩa");
		localArrayList.add("03 " +"BX Giáp Bát - BX Gia Lâm");
		localArrayList.add("03B " +"BX Giáp Bát - Vinhomes Riverside");
		localArrayList.add("04 " +	"Long Biên - BX Nước Ngầm");
		localArrayList.add("05 " +	"KĐT Linh Đàm - Phú Diễn");
		localArrayList.add("06 " +	"BX Giáp Bát - Cầu Giẽ");
		localArrayList.add("06B " +	"BX Giáp Bát - BX Thường Tín");
		localArrayList.add("07 " +	"BĐX Cầu Giấy - Sân bay Nội Bài");
		localArrayList.add("08 " +	"Long Biên - Đông Mỹ");
		localArrayList.add("09 " +	"BĐX Bờ Hồ - BĐX Bờ Hồ");
		localArrayList.add("10 " +	"Long Biên - Từ Sơn");
		localArrayList.add("10B " +	"BX Lương Yên - Trung Mầu");
		localArrayList.add("11 " +	"CV Thống Nhất - ĐH Nông Nghiệp HN");
		localArrayList.add("12 " +	"CV Nghĩa Đô - Đại Áng");
		localArrayList.add("13 " +	"CVN Hồ Tây - Cổ Nhuế (HVCSND)");
		localArrayList.add("14 " +	"BĐX Bờ Hồ - Cổ Nhuế");
		localArrayList.add("15 " +	"BX Gia Lâm - Phố Nỉ");
		localArrayList.add("16 " +	"BX Giáp Bát - BX Mỹ Đình");
		localArrayList.add("17 " +	"Long Biên - Sân Bay Nội Bài");
		localArrayList.add("18 " +	"Bách Khoa - Bách Khoa");
		localArrayList.add("19 " +	"Trần Khánh Dư - BX Yên Nghĩa");
		localArrayList.add("20A " +	"BĐX Cầu Giấy - Phùng (BX Đan Phượng)");
		localArrayList.add("20B " +	"BĐX Cầu Giấy - Sơn Tây");
		localArrayList.add("20C " +	"BĐX Cầu Giấy - Võng Xuyên (Phúc Thọ)");
		localArrayList.add("21 " +	"BX Giáp Bát - BX Yên Nghĩa");
		localArrayList.add("22 " +	"BX Gia Lâm - Viện 103");
		localArrayList.add("23 " +	"Nguyễn Công Trứ - Nguyễn Công Trứ");
		localArrayList.add("24 " +	"BX Lương Yên - BĐX Cầu Giấy");
		localArrayList.add("25 " +	"Nam Thăng Long - BX Giáp Bát");
		localArrayList.add("26 " +	"Mai Động - SVĐ Quốc Gia");
		localArrayList.add("27 " +	"BX Yên Nghĩa - Nam Thăng Long");
		localArrayList.add("28 " +	"BX Giáp Bát - \u0110ông Ngạc");
		localArrayList.add("29 " +	"BX Giáp Bát - Tân Lập");
		localArrayList.add("30 " +	"Mai Động - BX Mỹ Đình");
		localArrayList.add("31 " +	"Bách Khoa - \u0110ại Học Mỏ (Chèm)");
		localArrayList.add("32 " +	"BX Giáp Bát - Nhổn");
		localArrayList.add("33 " +	"BX Mỹ Đình - Xuân Đỉnh");
		localArrayList.add("34 " +	"BX Mỹ Đình - BX Gia Lâm");
		localArrayList.add("35 " +	"Trần Khánh Dư - Thanh Tước");
		localArrayList.add("36 " +	"Yên Phụ - K\u0110T Linh \u0110àm");
		localArrayList.add("37 " +	"BX Giáp Bát - Chương Mỹ");
		localArrayList.add("38 " +	"Nam Thăng Long - Mai Động");
		localArrayList.add("39 " +	"CV Nghĩa Đô - BV Nội Tiết T.Ư(Tứ Hiệp)");
		localArrayList.add("40 " +	"CV Thống Nhất - Như Quỳnh");
		localArrayList.add("41 "+	"Nghi Tàm – BX Giáp Bát");
		localArrayList.add("42 "+	"BX Kim Ngưu - Đức Giang");
		localArrayList.add("43 "+	"Công viên Thống Nhất – TT Đông Anh");
		localArrayList.add("44 "+	"Trần Khánh Dư – BX Mỹ Đình");
		localArrayList.add("45 "+	"Time City - Nam Thăng Long");
		localArrayList.add("46 "+	"BX Mỹ Đình – Khu di tích Cổ Loa");
		localArrayList.add("47A "+	"Long Biên - Bát Tràng");
		localArrayList.add("47B "+	"Long Biên - Kim Lan");
		localArrayList.add("48 "+	"Trần Khánh Dư – Vạn Phúc");
		localArrayList.add("49 "+	"Trần Khánh Dư - KĐT Mỹ Đình II");
		localArrayList.add("50 "+	"Long Biên - SVĐ Quốc Gia");
		localArrayList.add("51 "+	"Trần Khánh Dư - Công viên C\u00e2\u0300u Gi\u00e2\u0301y");
		localArrayList.add("52A "+	"CV Thống Nhất - Lệ Chi (Gia Lâm)");
		localArrayList.add("52B "+	"CV Thống Nhất - Đặng Xá");
		localArrayList.add("53 "+	"Hoàng Quốc Việt - Đông Anh");
		localArrayList.add("54 "+	"Long Biên - Bắc Ninh");
		localArrayList.add("55 "+	"Bến xe Lương Yên - Cầu Giấy");
		localArrayList.add("56A "+	"Nam Thăng Long - Núi Đôi");
		localArrayList.add("56B "+	"Nam Thăng Long - Xuân Giang (Sóc Sơn)");
		localArrayList.add("57 "+	"KĐT Mỹ Đình II - KCN Phú Nghĩa");
		localArrayList.add("58 "+	"Yên Phụ - Mê Linh (Thanh Tước)");
		localArrayList.add("59 "+	"Đông Anh - ĐH Nông Nghiệp HN");
		localArrayList.add("60 "+	"BX Nam Thăng Long - BX Nước Ngầm");
		localArrayList.add("61 "+	"Vân Hà (Đông Anh) - Mê Linh (BV Đa Khoa)");
		localArrayList.add("62 "+	"BX Yên Nghĩa - BX Thường Tín");
		localArrayList.add("63 "+	"KCN Bắc Thăng Long – Tiến Thịnh (Mê Linh)");
		localArrayList.add("64 "+	"KCN Bắc Thăng Long - Phố Nỉ (TTTM Bình An)");
		localArrayList.add("65 "+	"Thụy Lâm (Đông Anh) - Trung Mầu (Gia Lâm)");
		// Entries need not be in code order here: "74" gets a lower _id than "70", but it still
		// appears after it in search results because the query sorts by text.
		localArrayList.add("74 "+	"Bến xe Mĩ Đình - Xuân Khanh");
		localArrayList.add("70 "+	"Lương Yên - Bến xe Sơn Tây");
		localArrayList.add("71 "+	"BX Mỹ Đình - Đại lộ Thăng Long - BX Sơn Tây");
		localArrayList.add("72 "+	"Bến xe Yên Nghĩa - Xuân Mai");
		localArrayList.add("73 "+	"BX Mỹ Đình - Chùa Thầy");
		localArrayList.add("79 "+	"BX Sơn Tây - Đá Chông");
		// Codes in the 200s share the prefix "20", so a search for "20" also returns these entries
		// alongside 20A, 20B and 20C.
		localArrayList.add("202 "+	"Hà Nội - Hải Dương");
		localArrayList.add("203 "+	"Hà Nội - Bắc Giang");
		localArrayList.add("204 "+	"Hà Nội - Thuận Thành (Bắc Ninh)");
		localArrayList.add("205 "+	"BX Lương Yên - Hưng Yên");
		localArrayList.add("206 "+	"BX Giáp Bát - Phủ Lý");
		localArrayList.add("207 "+	"Hà Nội - Văn Giang");
		localArrayList.add("209 "+	"Giáp Bát - Hưng Yên");

        // The field itself is returned, so the caller and this object share one list.
        return localArrayList;
	}
}

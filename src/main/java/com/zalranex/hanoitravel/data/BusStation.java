/*
 * Builds and holds a fixed list of Hanoi bus station names in one static list shared by every
 * instance and by the database helper. Constructing a BusStation, or calling initHN, clears the
 * list and refills it in a set order. BusStationDB then reads the list through getLocalArrayList
 * when it first creates its table. The list must therefore be filled before that table is created,
 * or the table starts with whatever the list holds at that moment, possibly nothing.
 */
package com.zalranex.hanoitravel.data;

import java.util.ArrayList;
import java.util.List;

public class BusStation {
	/**
	 * Static and public, so one list backs all instances and any caller may change it directly;
	 * each new BusStation resets it to the entries in initHN.
	 */
	public static ArrayList<String> localArrayList = new ArrayList<String>();

	/**
	 * Each construction reloads the shared list, so creating a second instance discards any
	 * changes made to the list since the first one was built.
	 */
	public BusStation() {
		initHN();
	};

	/**
	 * Returns the live list itself, not a copy, so changes made through the result are seen by
	 * every other user; BusStationDB walks it by index when seeding its table.
	 */
	public static ArrayList<String> getLocalArrayList() {
		return localArrayList;
	}

	/**
	 * Swaps the shared reference; a later initHN then clears and refills the list passed in here
	 * rather than the one held before.
	 */
	public static void setLocalArrayList(ArrayList<String> localArrayList) {
		BusStation.localArrayList = localArrayList;
	}

	/**
	 * Returns the same static list it fills, so the result and getLocalArrayList refer to one
	 * object.
	 */
	public List<String> initHN() {
		// Clearing first keeps repeated calls from appending a second copy of every name; after
		// any call the list holds exactly the entries below, in this order.
		localArrayList.clear();
		// Entry order fixes the _id each name receives when BusStationDB seeds a freshly created
		// table: this first entry becomes _id 1, the next _id 2, and so on down the list.
		localArrayList.add("Âu Cơ");
		localArrayList.add("Ba La");
		localArrayList.add("Bà Triệu");
		localArrayList.add("Bạch Mai");
		localArrayList.add("Bãi đỗ xe Cầu Giấy");
		localArrayList.add("Bãi đỗ xe Nam Thăng Long");
		localArrayList.add("Bến xe Đan Phượng");
		localArrayList.add("Bến xe Giáp Bát");
		localArrayList.add("Bến xe Lương Yên");
		localArrayList.add("Bến xe Mỹ Đình");
		localArrayList.add("Bến xe Yên Nghĩa");
		localArrayList.add("Biên Giang");
		localArrayList.add("Bưởi");
		localArrayList.add("Cát Linh");
		localArrayList.add("Cầu Chương Dương");
		localArrayList.add("Cầu Đuống");
		localArrayList.add("Cầu Giấy");
		localArrayList.add("Cầu Mai Lĩnh");
		localArrayList.add("Cầu Phùng");
		localArrayList.add("Cầu Voi");
		localArrayList.add("Chợ Quảng An");
		localArrayList.add("Chợ vải Ninh Hiệp");
		localArrayList.add("Chu Văn An");
		localArrayList.add("Chùa Bộc");
		localArrayList.add("Chùa Láng");
		localArrayList.add("Chương Mỹ");
		localArrayList.add("Công viên Nghĩa Đô");
		localArrayList.add("Công viên Thống Nhất");
		localArrayList.add("Cửa Bắc");
		localArrayList.add("Diễn");
		localArrayList.add("Dốc Lã");
		localArrayList.add("Đại Cồ Việt");
		localArrayList.add("Đại Đồng");
		localArrayList.add("Đại La");
		localArrayList.add("Đào Duy Anh");
		localArrayList.add("Điểm đỗ xe Kim Ngưu");
		localArrayList.add("Điểm trung chuyển Cầu Giấy");
		localArrayList.add("Điểm trung chuyển Long Biên");
		localArrayList.add("Điện Biên Phủ");
		localArrayList.add("Đinh Tiên Hoàng");
		localArrayList.add("Đội Cấn");
		localArrayList.add("Đồng Mai");
		localArrayList.add("Đức Giang");
		localArrayList.add("Đường 70");
		localArrayList.add("Đường Cầu Bươu");
		localArrayList.add("Đường Láng");
		localArrayList.add("Ga Hà Nội");
		localArrayList.add("Giải Phóng");
		localArrayList.add("Giang Văn Minh");
		localArrayList.add("Giảng Võ");
		localArrayList.add("Hà Huy Tập");
		localArrayList.add("Hai Bà Trưng");
		localArrayList.add("Hàng Bài");
		localArrayList.add("Hàng Muối");
		localArrayList.add("Hàng Tre");
		localArrayList.add("Hàng Vôi");
		localArrayList.add("Hiệp Thuận");
		localArrayList.add("Hoàng Diệu");
		localArrayList.add("Hoàng Hoa Thám");
		localArrayList.add("Hoàng Quốc Việt");
		localArrayList.add("Hồ Tùng Mậu");
		localArrayList.add("Hồ Xuân Hương");
		localArrayList.add("Huỳnh Thúc Kháng");
		localArrayList.add("Khâm Thiên");
		localArrayList.add("Khu đô thị Linh Đàm");
		localArrayList.add("Khuất Duy Tiến");
		localArrayList.add("Kim Đồng");
		localArrayList.add("Kim Giang");
		localArrayList.add("Kim Mã");
		localArrayList.add("Kim Ngưu");
		localArrayList.add("Lạc Long Quân");
		localArrayList.add("Láng Hạ");
		localArrayList.add("Lê Duẩn");
		localArrayList.add("Lê Hồng Phong");
		localArrayList.add("Lê Thái Tổ");
		localArrayList.add("Lê Thánh Tông");
		localArrayList.add("Liễu Giai");
		localArrayList.add("Lò Đúc");
		localArrayList.add("Lò Sũ");
		localArrayList.add("Long Biên");
		localArrayList.add("Lý Thái Tổ");
		// Names may carry a parenthesised qualifier; it is stored and matched as ordinary text, so
		// a substring search for "Kim Ngưu" also finds this entry.
		localArrayList.add("Mai Động (Bãi đỗ xe Kim Ngưu I)");
		localArrayList.add("Mai Xuân Thưởng");
		localArrayList.add("Minh Khai");
		localArrayList.add("Ngã 3 Đuôi Cá");
		localArrayList.add("Ngã tư Sở");
		localArrayList.add("Ngã tư Vọng");
		localArrayList.add("Nghi Tàm");
		localArrayList.add("Ngọc Hà");
		localArrayList.add("Ngọc Hồi");
		localArrayList.add("Ngọc Tảo");
		localArrayList.add("Ngô Gia Tự");
		localArrayList.add("Ngô Gia Tự Cầu Đuống");
		localArrayList.add("Ngô Quyền");
		localArrayList.add("Nguyễn Biểu");
		localArrayList.add("Nguyễn Bỉnh Khiêm");
		localArrayList.add("Nguyễn Chí Thanh");
		localArrayList.add("Nguyễn Du");
		localArrayList.add("Nguyễn Duy Trinh");
		localArrayList.add("Nguyễn Đức Thuận");
		localArrayList.add("Nguyễn Hữu Huân");
		localArrayList.add("Nguyễn Hữu Thọ");
		localArrayList.add("Nguyễn Khánh Toàn");
		localArrayList.add("Nguyễn Khoái");
		localArrayList.add("Nguyễn Khuyến");
		localArrayList.add("Nguyễn Lương Bằng");
		localArrayList.add("Nguyễn Phong Sắc");
		localArrayList.add("Nguyễn Tam Trinh");
		localArrayList.add("Nguyễn Thái Học");
		localArrayList.add("Nguyễn Trãi");
		localArrayList.add("Nguyễn Tri Phương");
		localArrayList.add("Nguyễn Văn Cừ");
		localArrayList.add("Nguyễn Văn Huyên");
		localArrayList.add("Nguyễn Văn Linh");
		localArrayList.add("Nhà máy cáp điện");
		localArrayList.add("Nhổn");
		localArrayList.add("Như Quỳnh");
		localArrayList.add("Núi Trúc");
		localArrayList.add("Ông ích Khiêm");
		localArrayList.add("Phạm Hùng");
		localArrayList.add("Phạm Ngọc Thạch");
		localArrayList.add("Phạm Văn Đồng");
		localArrayList.add("Phan Bội Châu");
		localArrayList.add("Phan Chu Trinh");
		localArrayList.add("Phan Đình Phùng");
		localArrayList.add("Phan Trọng Tuệ");
		localArrayList.add("Phố Huế");
		localArrayList.add("Phố Vọng");
		localArrayList.add("Phù Đổng");
		localArrayList.add("Phú Thị");
		localArrayList.add("Phùng Hưng (Hà Đông)");
		localArrayList.add("Phụng Thượng");
		localArrayList.add("Quán Sứ");
		localArrayList.add("Quán Thánh");
		localArrayList.add("Quang Trung");
		// Kept apart from the plain "Quang Trung" entry above; both are stored, and a substring
		// search for "Quang Trung" returns both.
		localArrayList.add("Quang Trung (Hà Đông)");
		localArrayList.add("Quốc lộ 1A");
		localArrayList.add("Quốc lộ 5");
		localArrayList.add("Quốc Lộ 6");
		localArrayList.add("Quốc Tử Giám");
		localArrayList.add("Sơn Tây");
		localArrayList.add("Tam Hiệp");
		localArrayList.add("Tam Trinh");
		localArrayList.add("Tăng Bạt Hổ");
		localArrayList.add("Tây Sơn");
		localArrayList.add("Thái Thịnh");
		localArrayList.add("Thanh Niên");
		localArrayList.add("Thị trấn Phúc Thọ");
		localArrayList.add("Thị trấn Phùng");
		localArrayList.add("Thị trấn Văn Điển");
		localArrayList.add("Thị trấn Yên Viên");
		localArrayList.add("Thụy Khuê");
		localArrayList.add("Tôn Đức Thắng");
		localArrayList.add("Tràng Thi");
		localArrayList.add("Trần Bình Trọng");
		localArrayList.add("Trần Duy Hưng");
		localArrayList.add("Trần Đăng Ninh");
		localArrayList.add("Trần Hưng Đạo");
		localArrayList.add("Trần Khánh Dư");
		localArrayList.add("Trần Khát Chân");
		localArrayList.add("Trần Nguyên Hãn");
		localArrayList.add("Trần Nhân Tông");
		localArrayList.add("Trần Nhật Duật");
		localArrayList.add("Trần Phú (Hà Đông)");
		localArrayList.add("Trần Quang Khải");
		localArrayList.add("Trần Thánh Tông");
		localArrayList.add("Trôi");
		localArrayList.add("Trung Mầu (Gia Lâm)");
		localArrayList.add("Trương Định");
		localArrayList.add("Trường Chinh");
		localArrayList.add("Trường Yên");
		localArrayList.add("Văn Cao");
		localArrayList.add("Văn Miếu");
		localArrayList.add("Viện 103");
		localArrayList.add("Xã Đàn");
		localArrayList.add("Xuân La");
		localArrayList.add("Xuân Thuỷ");
		localArrayList.add("Yecxanh");
		localArrayList.add("Yên Nghĩa");
		localArrayList.add("Yên Phụ");
		localArrayList.add("Yên Phụ (đường trong)");
		localArrayList.add("Yên Phụ (Khoang 2)");
		// Last of the 183 entries, so on a freshly seeded table it receives _id 183.
		localArrayList.add("Yết Kiêu");
		return localArrayList;
	}
}

package com.zalranex.hanoitravel;

/**
 * A vehicle firm entry: its brand and the phone number to call. Base of Bus, Taxi and Truck.
 */
public class Car {
    private String brand;
    private String phoneNumber;

    public Car() {
    }

    public Car(String brand, String phoneNumber) {
        this.brand = brand;
        this.phoneNumber = phoneNumber;
    }

    public String getBrand() {
        return brand;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

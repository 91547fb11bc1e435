/*
 * Holds one image name string, set through either constructor or the setter and read by getimg.
 */
package com.calraro.ben;

public class List_Item {

    String img;

    public List_Item(String img) {
        this.img = img;
    }

    public String getimg() {
        return img;
    }

    public void setimg(String img) {
        this.img = img;
    }

    public List_Item() {
    }

}

/*
 * Holds one entry's id, image, name and category in public fields set by the constructor;
 * Main_Activity lists entries by Name.
 */
package com.calraro.ben;

/** One character of the list. */
public class CatItem {

    public int Id;
    public String Img;
    public String Name;
    public String Cat;

    public CatItem(int Id, String Img, String Name, String Cat) {
        this.Id = Id;
        this.Img = Img;
        this.Name = Name;
        this.Cat = Cat;
    }
}

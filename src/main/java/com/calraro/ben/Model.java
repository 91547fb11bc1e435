/*
 * Keeps a fixed catalogue of fifteen CatItem entries in a static list and finds an entry by its
 * numeric id. LoadModel must run before GetbyId, because the list stays null until then.
 */
package com.calraro.ben;

import java.util.ArrayList;

public class Model {
    /**
     * Shared by every caller; it is null until LoadModel assigns it.
     */
    public static ArrayList<CatItem> Items;

	public static void LoadModel() {
		// Each call builds a fresh list, so calling again replaces the entries rather than adding
		// duplicates.
		Items = new ArrayList<CatItem>();

		Items.add(new CatItem(1, "Girl Ben 10.png", "Girl Ben 10", "CAT1"));
        Items.add(new CatItem(2, "Rook.png", "Rook", "CAT2"));
        Items.add(new CatItem(3, "Ben 10.png", "Ben 10", "CAT3"));
        Items.add(new CatItem(4, "Humungousaur.png", "Humungousaur", "CAT4"));
        Items.add(new CatItem(5, "Armodrillo.png", "Armodrillo", "CAT5"));
        Items.add(new CatItem(6, "Cannonbolt.png", "Cannonbolt", "CAT6"));
        Items.add(new CatItem(7, "Rath.png", "Rath", "CAT7"));
        Items.add(new CatItem(8, "Swampfire.png", "Swampfire", "CAT8"));
        Items.add(new CatItem(9, "Upgrade.png", "Upgrade", "CAT9"));
        Items.add(new CatItem(10, "Terraspin.png", "Terraspin", "CAT10"));
        Items.add(new CatItem(11, "Grey Matter.png", "Grey Matter", "CAT11"));
        Items.add(new CatItem(12, "XLR8.png", "XLR8", "CAT12"));
        Items.add(new CatItem(13, "Four Arms.png", "Four Arms", "CAT13"));
        Items.add(new CatItem(14, "Ben 10 Aliens.png", "Ben 10 Aliens", "CAT14"));
        Items.add(new CatItem(15, "Diamondhead.png", "Diamondhead", "CAT15"));
	}
	/**
	 * Scans in list order and returns the first entry whose Id matches, or null when none does.
	 * For example, 3 gives the "Ben 10" entry and 16 gives null. Called before LoadModel, the loop
	 * over a null list throws NullPointerException.
	 */
	public static CatItem GetbyId(int Id) {
		CatItem Cat = null;
		for (CatItem catitem : Items) {
			if (catitem.Id == Id) {
				Cat = catitem;
				break;
			}
		}
		return Cat;
	}
  
}

/*
 * Holds one animal's picture and sound resource ids together with its internal name and its shown
 * name. The no-argument constructor leaves the ids at 0 and the names null.
 */
package app.model;

public class AnimalItem {
    public int pictureResId;
    public int soundResId;
    public String animalName;
    public String displayName;

    public AnimalItem(String animalName, String displayName, int pictureResId, int soundResId, boolean paid) {
        super();
        this.animalName = animalName;
        this.displayName = displayName;
        this.pictureResId = pictureResId;
        this.soundResId = soundResId;
    }

    public AnimalItem() {
        super();
    }
}

/*
 * Holds one public string value set by the constructor.
 */
package app.city.model;

public class Tag {

    public String value;

    public Tag(String value) {
        this.value = value;
    }
}

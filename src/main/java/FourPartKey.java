/*
 * Value key made of four strings, any of which may be null. equals and hashCode compare all four
 * parts through Objects, so keys with the same parts in the same slots match.
 */
import java.io.Serializable;
import java.util.Objects;

public class FourPartKey implements Serializable {
    private String fourth;
    private String second;
    private String first;
    private String third;
    
    public boolean equals(Object obj) {
        if (obj instanceof FourPartKey) {
            FourPartKey oth = (FourPartKey)obj;
            if (Objects.equals(oth.getFirst(), first) && Objects.equals(oth.getSecond(), second) &&
                    Objects.equals(oth.getThird(), third) && Objects.equals(oth.getFourth(), fourth)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Hashes the same four fields that equals compares, in the same order, so equal keys always
     * get equal hashes.
     */
    public int hashCode() {
        return Objects.hash(first, second, third, fourth);
    }
    
    /**
     * The setters change fields that feed hashCode, so a key altered while stored in a hash map is
     * no longer found there. Altering a copy leaves the stored key intact.
     */
    public FourPartKey copy() {
        return new FourPartKey(first, second, third, fourth);
    }
    
    public void setThird(String s) {
        third = s;
    }
    
    public void setSecond(String s) {
        second = s;
    }
    
    public FourPartKey(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    public String getFourth() {
        return fourth;
    }
    
    public void setFourth(String s) {
        fourth = s;
    }
    
    public String getSecond() {
        return second;
    }
    
    public String getFirst() {
        return first;
    }
    
    public String getThird() {
        return third;
    }
}

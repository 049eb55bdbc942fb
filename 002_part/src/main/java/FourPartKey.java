import java.io.Serializable;

/**
 * A serializable key of four mutable string parts; every part except first has a setter.
 */
public class FourPartKey implements Serializable {
    private String fourth;
    private String second;
    private String first;
    private String third;
    
    public boolean equals(Object obj) {
        if (obj instanceof FourPartKey) {
            FourPartKey oth = (FourPartKey)obj;
            if (oth.getFirst() == first && oth.getSecond() == second &&
                    oth.getThird() == third) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * The new key holds the same four string references, but later setter calls on either key do
     * not affect the other.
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

/*
 * Value object for a shopping bag: image URL, name, id and item count, with setters for each. Two
 * instances are equal when all four fields match, and the hash is built from the same four fields.
 */
package com.pridelio.mall.livehttp.model;

public class ShoppingPackage {
    private String bagImgUrl;//购物篮图片
    private String bagName;//购物篮名字
    private int liveBagId;//购物篮id
    private int modelNum;//购物篮商品数量

    @Override
    public String toString() {
        return "ShoppingPackage{" +
                "bagImgUrl='" + bagImgUrl + '\'' +
                ", bagName='" + bagName + '\'' +
                ", liveBagId=" + liveBagId +
                ", modelNum=" + modelNum +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact same class means an instance of a subclass is never equal to a plain
        // ShoppingPackage.
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingPackage that = (ShoppingPackage) o;

        if (liveBagId != that.liveBagId) return false;
        if (modelNum != that.modelNum) return false;
        // Compares the strings null-safely: two nulls count as equal, and a null never equals a
        // non-null.
        if (bagImgUrl != null ? !bagImgUrl.equals(that.bagImgUrl) : that.bagImgUrl != null)
            return false;
        return bagName != null ? bagName.equals(that.bagName) : that.bagName == null;

    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals checks them, so equal objects get equal
        // hashes. With both strings null, liveBagId 1 and modelNum 2, the result goes 0, 0, 1,
        // then 31*1+2 = 33. Overflow wraps silently. Changing a field through a setter changes the
        // hash, which strands an instance already stored in a hash-based collection.
        int result = bagImgUrl != null ? bagImgUrl.hashCode() : 0;
        result = 31 * result + (bagName != null ? bagName.hashCode() : 0);
        result = 31 * result + liveBagId;
        result = 31 * result + modelNum;
        return result;
    }

    public String getBagImgUrl() {
        return bagImgUrl;
    }

    public void setBagImgUrl(String bagImgUrl) {
        this.bagImgUrl = bagImgUrl;
    }

    public String getBagName() {
        return bagName;
    }

    public void setBagName(String bagName) {
        this.bagName = bagName;
    }

    public int getLiveBagId() {
        return liveBagId;
    }

    public void setLiveBagId(int liveBagId) {
        this.liveBagId = liveBagId;
    }

    public int getModelNum() {
        return modelNum;
    }

    public void setModelNum(int modelNum) {
        this.modelNum = modelNum;
    }
}

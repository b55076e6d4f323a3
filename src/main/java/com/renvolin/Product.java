/*
 * Holds one product's display data and cart quantities. The first constructor sets the name, price
 * and image resource id. The second sets the name, unit, image string and both quantity forms,
 * leaving the price at 0.0 and the image id at 0 from the field initializers.
 */
package com.renvolin;

public class Product
{
    String ProductName;
    String m_strProductUnit;
    Double ProductPrice = 0.0;
    int ProductImage = 0;
    String m_strProductImage;
    double m_fCartQuantity;
    int m_iCartQuantity;

    public Product(String name, Double price, int image)
    {
        ProductName = name;
        ProductPrice = price;
        ProductImage = image;
        m_strProductImage = null;
        m_fCartQuantity = 0;
        m_iCartQuantity = 0;
    }

    public Product(String strName,String strUnit,String strImage, double fCartQty, int iCartQty)
    {
        ProductName = strName;
        m_strProductUnit = strUnit;
        m_strProductImage = strImage;
        m_fCartQuantity = fCartQty;
        m_iCartQuantity = iCartQty;
    }

}

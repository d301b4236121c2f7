/*
 * Holds one market quote: currency pair, symbol, price, CNY price, amount and rate.
 */
package com.evleza.data.model;

public class MarketData {
    public String baseCurrency;
    public String quoteCurrency;
    public double price;
    public double amount;
    public double rate;
    public double priceCny;
    public String symbol;
}

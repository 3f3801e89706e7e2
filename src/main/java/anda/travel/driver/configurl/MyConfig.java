package anda.travel.driver.configurl;

/**
 * The remote config: page addresses the app opens (agreement, privacy policy, price rules,
 * package rules, solutions).
 */
public class MyConfig {

    public String userAgreement;
    public String userPrivacyPolicy;
    public String priceRules;
    public String doPackageRule;
    public String solution;

    public String getUserAgreement() {
        return userAgreement;
    }

    public String getUserPrivacyPolicy() {
        return userPrivacyPolicy;
    }

    public String getPriceRules() {
        return priceRules;
    }

    public String getDoPackageRule() {
        return doPackageRule;
    }

    public String getSolution() {
        return solution;
    }
}

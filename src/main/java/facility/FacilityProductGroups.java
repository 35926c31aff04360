/*
 * Holds fixed lists of FacilityProduct values that group facility products into business,
 * distributor, light, full and all sets. Each list is built once per instance with Kotlin's listOf
 * and returned as is by its getter.
 */
package facility;

import com.evvetra.crowdfund.v2.data.model.facility.enums.FacilityProduct;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FacilityProductGroups {

    private final List allProducts;
    private final List businessProducts;
    /**
     * Distributor set: four products, without BUSINESS_lOAN. It shares SUPPLY_CHAIN_LOAN and
     * ONLINE_MERCHANT_LOAN with the business set.
     */
    private final List distributorProducts = CollectionsKt.listOf(new FacilityProduct[]{FacilityProduct.DISTRIBUTOR_FINANCING, FacilityProduct.SUPPLY_CHAIN_LOAN, FacilityProduct.ONLINE_MERCHANT_LOAN, FacilityProduct.PAYLATER_BUSINESS});
    private final List fullProducts;
    private final List lightProducts;

    public FacilityProductGroups() {
        // Business set: BUSINESS_lOAN, SUPPLY_CHAIN_LOAN and ONLINE_MERCHANT_LOAN, without
        // DISTRIBUTOR_FINANCING or PAYLATER_BUSINESS.
        List businessList = CollectionsKt.listOf(new FacilityProduct[]{FacilityProduct.BUSINESS_lOAN, FacilityProduct.SUPPLY_CHAIN_LOAN, FacilityProduct.ONLINE_MERCHANT_LOAN});
        this.businessProducts = businessList;
        // allProducts and fullProducts hold the same five values in the same order but are
        // separate list objects, so they are equal by equals but not by ==.
        this.allProducts = CollectionsKt.listOf(new FacilityProduct[]{FacilityProduct.BUSINESS_lOAN, FacilityProduct.DISTRIBUTOR_FINANCING, FacilityProduct.SUPPLY_CHAIN_LOAN, FacilityProduct.ONLINE_MERCHANT_LOAN, FacilityProduct.PAYLATER_BUSINESS});
        this.fullProducts = CollectionsKt.listOf(new FacilityProduct[]{FacilityProduct.BUSINESS_lOAN, FacilityProduct.DISTRIBUTOR_FINANCING, FacilityProduct.SUPPLY_CHAIN_LOAN, FacilityProduct.ONLINE_MERCHANT_LOAN, FacilityProduct.PAYLATER_BUSINESS});
        // Light set: the five-product list without SUPPLY_CHAIN_LOAN and PAYLATER_BUSINESS, in the
        // same relative order.
        this.lightProducts = CollectionsKt.listOf(new FacilityProduct[]{FacilityProduct.BUSINESS_lOAN, FacilityProduct.DISTRIBUTOR_FINANCING, FacilityProduct.ONLINE_MERCHANT_LOAN});
    }

    public final List getBusinessProducts() {
        return this.businessProducts;
    }

    public final List getLightProducts() {
        return this.lightProducts;
    }

    public final List getAllProducts() {
        return this.allProducts;
    }

    public final List getDistributorProducts() {
        return this.distributorProducts;
    }

    public final List getFullProducts() {
        return this.fullProducts;
    }
}

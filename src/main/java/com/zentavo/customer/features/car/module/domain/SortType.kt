package com.zentavo.customer.features.car.module.domain

/**
 * The sort type you want to apply to the cars
 */
enum class SortType(val type: String) {
    DISTANCE(type = "distance"),

    /**
     * Ascending uses the bare name; only descending order carries a suffix.
     */
    DAILY_PRICE_ASC(type = "daily_price"),

    DAILY_PRICE_DESC(type = "daily_price_desc"),

    /**
     * The distance it can cover on a daily basis.
     */
    MAX_DISTANCE_PER_DAY(type = "max_distance_per_day"),

    CURRENT_OPEN_BRANCHES(type = "current_open_branches")
}

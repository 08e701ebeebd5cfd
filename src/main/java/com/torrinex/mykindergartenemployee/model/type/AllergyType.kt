/*
 * Allergy categories with integer codes: UNDEFINED is 0, food allergens run from 1 to 27, and the
 * other allergens start at 1001.
 */
package com.torrinex.mykindergartenemployee.model.type

enum class AllergyType(val value: Int) {
    UNDEFINED(0),
    MILK(1),
    EGG(2),
    NUTS_ALMONDS_PEANUTS(3),
    FISH_SHELLFISH(4),
    SESAME(5),
    SUNFLOWER_SEEDS(6),
    WHEAT(7),
    SOY(8),
    LUPINE(9),
    BANANA(10),
    PEAS(11),
    BEANS(12),
    LACTOSE(13),
    CITRUS(14),
    TOMATO(15),
    STRAWBERRY(16),
    CHOCOLATE(17),
    PAPRIKA(18),
    GLUTEN(19),
    KIWI(20),
    APPLE(21),
    MELON(22),
    SALAMI(23),
    CAULIFLOWER(24),
    BROCCOLI(25),
    CARROT(26),
    GARLIC(27),
    /**
     * Codes jump from 27 to 1001 here, so a code never equals the constant's ordinal from this
     * point on.
     */
    INSECTS(1001),
    POLLEN(1002),
    ANIMALS(1003),
    MITES(1004),
    MILDEW(1005),
    PERFUME(1006),
    OTHER(1007);

    companion object
}

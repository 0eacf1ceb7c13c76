// Part of the backend stand-in (see Backend.java): the resolvers of the root fields and of the
// fields that are worked out rather than stored. They read and change the store of Backend.
package backend;

import static backend.Backend.b;
import static backend.Backend.d;
import static backend.Backend.l;
import static backend.Backend.m;
import static backend.Backend.map;
import static backend.Backend.s;
import static backend.Backend.same;

import backend.Backend.Failure;
import graphql.execution.ExecutionStepInfo;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Resolvers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final List<String> CURRENT = List.of("pending", "confirmed", "car_received");
    private static final Map<String, String> PROFILE_NAMES = Map.of("nIdImage", "nidImage", "driverLicenceImage", "licenseFrontImage",
            "driverLicence", "licenseFrontImage", "driverLicenseWithSelfie", "licenseSelfieImage", "passportFront", "passportFrontImage",
            "driverLicenseNo", "driverLicense");
    private final Backend store;
    private final SecureRandom random = new SecureRandom();

    Resolvers(Backend store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder wiring) {
        wiring.type("Query", q -> q
                .dataFetcher("areas", e -> store.all("Area"))
                .dataFetcher("cities", e -> filter(store.all("Area"), a -> !b(a.get("isAirport"))))
                .dataFetcher("area", e -> nearest(filter(store.all("Area"), a -> !b(a.get("isAirport"))), e.getArgument("lat"), e.getArgument("lng")))
                .dataFetcher("airports", e -> store.all("Airport"))
                .dataFetcher("nationalities", e -> matching(store.all("Nationality"), e.getArguments()))
                .dataFetcher("insurances", e -> store.all("Insurance"))
                .dataFetcher("makes", e -> page(store.all("Make"), null, e.getArgument("limit")))
                .dataFetcher("carModels", e -> page(filter(store.all("CarModel"),
                        model -> e.getArgument("make") == null || l(e.getArgument("make")).contains(s(model.get("makeId")))), null, e.getArgument("limit")))
                .dataFetcher("extraServices", e -> map("collection", sorted(matching(store.all("ExtraService"), e.getArguments()), "displayOrder")))
                .dataFetcher("publicBanners", e -> map("collection", store.all("PublicBanner")))
                .dataFetcher("branch", e -> need("Branch", e.getArgument("id")))
                .dataFetcher("branchDeliveryAvailability", e -> {
                    Map<String, Object> branch = need("Branch", e.getArgument("branchId"));
                    double km = km(branch.get("lat"), branch.get("lng"), e.getArgument("pickUpDeliverLat"), e.getArgument("pickUpDeliverLng"));
                    return map("status", b(branch.get("canDelivery")) && km <= d(branch.get("deliveryRadiusKm")));
                })
                .dataFetcher("branchesForMap", e -> {
                    List<Map<String, Object>> cars = cars(e);
                    return filter(store.all("Branch"), branch -> cars.stream().anyMatch(car -> same(car.get("branchId"), branch.get("id"))));
                })
                .dataFetcher("cars", e -> page(cars(e), e.getArgument("page"), e.getArgument("limit")))
                .dataFetcher("simpleCars", e -> page(simpleCars(e), e.getArgument("page"), e.getArgument("limit")))
                .dataFetcher("carProfile", e -> need("Car", e.getArgument("id")))
                .dataFetcher("carAvailability", e -> map("status", available(need("Car", e.getArgument("carId")),
                        at(e.getArgument("pickUpDate"), e.getArgument("pickUpTime")), at(e.getArgument("dropOffDate"), e.getArgument("dropOffTime")), null)))
                .dataFetcher("carCouponAvailability", e -> {
                    Map<String, Object> coupon = coupon(e.getArgument("couponCode"));
                    return map("status", coupon != null, "coupon", coupon);
                })
                .dataFetcher("couponAvailability", e -> {
                    Map<String, Object> coupon = coupon(e.getArgument("couponCode"));
                    if (coupon == null) throw new Failure("invalid coupon", "INVALID_COUPON");
                    return coupon;
                })
                .dataFetcher("aboutRentPrice", e -> quote(e.getArguments(), optionalUser(e)))
                .dataFetcher("listRentToOwnCars", e -> page(rentToOwnCars(e), e.getArgument("page"), e.getArgument("limit")))
                .dataFetcher("listRentToOwnCarOptions", e -> {
                    Map<String, Object> car = need("Car", e.getArgument("carId"));
                    return page(filter(store.all("Car"), other -> b(other.get("rentToOwn")) && sameGroup(car, other)
                            && inArea(other, e.getArgument("pickUpLocationId"))), e.getArgument("page"), e.getArgument("limit"));
                })
                .dataFetcher("customerRentals", e -> {
                    String status = e.getArgument("status");
                    List<Map<String, Object>> rentals = filter(mine(e, "Rental"), r -> status == null
                            || ("current".equals(status) ? CURRENT.contains(r.get("status"))
                            : "history".equals(status) ? !CURRENT.contains(r.get("status")) : status.equals(r.get("status"))));
                    return page(newestFirst(rentals), e.getArgument("page"), e.getArgument("limit"));
                })
                .dataFetcher("rentalDetails", e -> rental(e, e.getArgument("id")))
                .dataFetcher("rentalAboutPrice", e -> rentalPrice(rental(e, e.getArgument("id")), b(e.getArgument("withWallet"))))
                .dataFetcher("rentalExtensionRequestPrice", e -> extension(rental(e, e.getArgument("rentalId")), new LinkedHashMap<>(), e.getArguments()))
                .dataFetcher("rentalDateExtensionRequest", e -> extensionRequest(e, e.getArgument("id")))
                .dataFetcher("cancelledReasons", e -> matching(store.all("CancelledReason"), e.getArguments()))
                .dataFetcher("getCheckoutId", e -> checkout(e, "Rental", rental(e, e.getArgument("rentalId")), e.getArgument("paymentBrand")))
                .dataFetcher("installmentGetCheckoutId", e -> checkout(e, "Installment", rental(e, e.getArgument("rentalId")), e.getArgument("paymentBrand")))
                .dataFetcher("extensionGetCheckoutId", e -> checkout(e, "RentalDateExtensionRequest",
                        extensionRequest(e, e.getArgument("rentalExtensionId")), e.getArgument("paymentBrand")))
                .dataFetcher("getPaymentStatus", e -> paymentStatus(e.getArgument("checkoutId")))
                .dataFetcher("installmentGetPaymentStatus", e -> paymentStatus(e.getArgument("checkoutId")))
                .dataFetcher("extensionGetPaymentStatus", e -> paymentStatus(e.getArgument("checkoutId")))
                .dataFetcher("tabbyPreScoringCheck", e -> d(e.getArgument("amount")) <= d(store.settings.get("tabbyMaxAmount"))
                        ? map("status", "approved") : map("status", "rejected", "error", "Tabby can't split an amount this large; choose another way to pay.",
                        "arError", "لا يمكن لتابي تقسيم مبلغ بهذا الحجم، اختر طريقة دفع أخرى.", "errorType", "order_amount_too_high"))
                .dataFetcher("user", e -> {
                    Map<String, Object> user = user(e);
                    if (!same(user.get("id"), e.getArgument("id"))) throw new Failure("unauthenticated_error", null);
                    return user;
                })
                .dataFetcher("userActivitySummary", e -> {
                    List<Map<String, Object>> rentals = mine(e, "Rental");
                    return map("totalFeedbacks", mine(e, "Feedback").size(),
                            "canRateApplication", !b(user(e).get("appRated")) && rentals.stream().anyMatch(r -> "closed".equals(r.get("status"))),
                            "paymentOrderRentalObject", rentals.stream().filter(r -> r.get("pendingPaymentOrder") != null).findFirst().orElse(null));
                })
                .dataFetcher("viewWallet", e -> user(e))
                .dataFetcher("notifications", e -> page(newestFirst(mine(e, "Notification")), e.getArgument("page"), e.getArgument("limit")))
                .dataFetcher("customerFeedbacks", e -> page(newestFirst(mine(e, "Feedback")), e.getArgument("page"), e.getArgument("limit")))
                .dataFetcher("feedbackDetails", e -> {
                    Map<String, Object> feedback = mine(e, store.find("Feedback", e.getArgument("id")));
                    feedback.put("hasUnreadReplies", false);
                    return feedback;
                })
                .dataFetcher("feedbackTopics", e -> matching(store.all("FeedbackTopic"), e.getArguments()))
                .dataFetcher("luckyWheelLock", e -> map("shouldLockWheel", user(e).get("prize") != null))
                .dataFetcher("luckyWheelPrize", e -> prize(user(e)))
                .dataFetcher("getTermsAndConditions", e -> matching(store.all("TermsAndCondition"), e.getArguments()).stream().findFirst().orElse(null))
                .dataFetcher("feedbackBanks", e -> store.all("FeedbackBank"))
                .dataFetcher("vehicleTypes", e -> store.all("VehicleType"))
                .dataFetcher("customerStatuses", e -> store.all("CustomerStatus"))
                .dataFetcher("customerLoyaltySettings", e -> store.all("LoyaltySetting"))
                .dataFetcher("profile", e -> user(e))
                .dataFetcher("getUnseenConfirmedExtendedRentals", e -> mine(e, "Rental").stream().filter(r -> store.all("RentalDateExtensionRequest").stream()
                        .anyMatch(x -> same(x.get("rentalId"), r.get("id")) && "confirmed".equals(x.get("status")) && !b(x.get("seen")))).findFirst().orElse(null)));

        wiring.type("Mutation", q -> q
                .dataFetcher("requestPasscode", e -> {
                    String mobile = s(input(e).get("mobileNumber"));
                    if (mobile == null || !mobile.matches("\\+?[0-9]{8,15}")) return map("status", "failed", "errors", List.of("invalid mobile number"), "arErrors", List.of("رقم الجوال غير صحيح"));
                    OffsetDateTime expiry = store.passcodeExpiry.get(mobile);
                    if (expiry != null && expiry.isAfter(OffsetDateTime.now())) {
                        return map("status", "failed", "errors", List.of("A passcode has already been sent"), "arErrors", List.of("أُرسل رمز التحقق من قبل"),
                                "expiredAt", expiry.toString());
                    }
                    String code = String.format("%04d", random.nextInt(10000));
                    store.passcodes.put(mobile, code);
                    store.passcodeExpiry.put(mobile, OffsetDateTime.now().plusMinutes(2));
                    System.out.println("[backend] passcode for " + mobile + ": " + code);
                    return map("status", "success", "expiredAt", store.passcodeExpiry.get(mobile).toString());
                })
                .dataFetcher("login", e -> {
                    String mobile = s(input(e).get("mobileNumber"));
                    if (!passcodeFits(mobile, input(e).get("otp"))) return map("status", "failed", "errors", List.of("invalid passcode"), "arErrors", List.of("رمز التحقق غير صحيح"));
                    Map<String, Object> user = store.all("User").stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst()
                            .orElseGet(() -> store.add("User", map("mobile", mobile, "isActive", true, "isCustomerProfileCompleted", false, "walletBalance", 0.0,
                                    "roles", List.of("1"), "customerProfile", map("status", "active", "isYakeenVerified", false, "yakeenTriesLeft", 3))));
                    return map("status", "success", "token", store.newToken(s(user.get("id"))),
                            "basicProfileCompleted", b(user.get("basicProfileCompleted")), "licenseProfileCompleted", b(user.get("licenseProfileCompleted")));
                })
                .dataFetcher("basicProfile", e -> profile(e, "basicProfileCompleted"))
                .dataFetcher("licenseProfile", e -> profile(e, "licenseProfileCompleted"))
                .dataFetcher("yakeenVerifyProfile", e -> {
                    Map<String, Object> user = user(e);
                    Map<String, Object> profile = m(user.get("customerProfile"));
                    long tries = (long) d(profile.get("yakeenTriesLeft"));
                    if (tries <= 0) return map("success", false, "errors", List.of("no verification tries left"), "user", user);
                    update(profile, input(e));
                    boolean saudiId = List.of("citizen", "resident").contains(s(input(e).get("status")));
                    // Verification rests on the entered data alone, unlike a real identity check,
                    // which looks the person up in identity records. A citizen's or resident's id
                    // passes when its ten digits fit the check digit: 2098765437 sums to 50 and
                    // passes, while 2098765430 sums to 43 and fails. Any other status passes once
                    // the profile holds an id or a passport number, including one kept from an
                    // earlier call, because update only merges into the profile.
                    boolean verified = saudiId ? checkDigitFits(s(profile.get("nid")))
                            : profile.get("nid") != null || profile.get("passportNumber") != null;
                    profile.put("isYakeenVerified", verified);
                    profile.put("yakeenTriesLeft", verified ? tries : tries - 1);
                    return map("success", verified, "errors", verified ? null : List.of("identity data not verified"), "user", user);
                })
                .dataFetcher("updateCustomerMobileNumber", e -> {
                    String mobile = s(input(e).get("mobileNumber"));
                    if (!passcodeFits(mobile, input(e).get("otp"))) return map("status", "failed", "errors", List.of("invalid passcode"));
                    user(e).put("mobile", mobile);
                    return map("status", "success");
                })
                .dataFetcher("profileImage", e -> {
                    Map<String, Object> user = user(e);
                    user.put("profileImage", input(e).get("profileImage"));
                    return map("status", "success", "user", user);
                })
                .dataFetcher("deleteProfile", e -> {
                    Map<String, Object> user = user(e);
                    store.all("User").remove(user);
                    store.sessions.values().removeIf(id -> same(id, user.get("id")));
                    return map("status", "success", "clientMutationId", input(e).get("clientMutationId"));
                })
                .dataFetcher("alfursanVerifyProfile", e -> {
                    String membershipId = s(input(e).get("membership"));
                    if (membershipId == null || !membershipId.matches("[0-9]{6,12}")) return map("success", false, "errors", List.of("invalid membership id"));
                    m(user(e).get("customerProfile")).put("alfursanMembership", map("membershipId", membershipId));
                    return map("success", true);
                })
                .dataFetcher("createRental", this::createRental)
                .dataFetcher("customerUpdatePendingRental", e -> {
                    Map<String, Object> rental = rental(e, e.getArgument("rentalId"));
                    if (!"pending".equals(rental.get("status"))) throw new Failure("only a pending rental can be changed", null);
                    Map<String, Object> args = new LinkedHashMap<>(rental);
                    e.getArguments().forEach((key, value) -> { if (value != null) args.put(key, value); });
                    LocalDateTime from = at(args.get("pickUpDate"), args.get("pickUpTime")), to = at(args.get("dropOffDate"), args.get("dropOffTime"));
                    bookable(args, need("Car", rental.get("carId")), from, to);
                    double before = d(rental.get("totalBookingPrice"));
                    rental.putAll(priced(quote(args, user(e)), args));
                    rental.putAll(dates(from, to));
                    rental.put("newGrandTotal", d(rental.get("totalBookingPrice")) - before);
                    return map("rental", rental);
                })
                .dataFetcher("cancelRental", e -> {
                    Map<String, Object> rental = rental(e, e.getArgument("rentalId"));
                    boolean ownedCarOut = b(rental.get("isRentToOwn")) && "car_received".equals(rental.get("status"));
                    if (!ownedCarOut && !List.of("pending", "confirmed").contains(rental.get("status"))) return map("status", "failed", "errors", List.of("rental can't be cancelled"));
                    List<String> reasons = new ArrayList<>();
                    for (Object id : l(e.getArgument("cancelledReasons"))) reasons.add(s(need("CancelledReason", id).get("enBody")));
                    String other = e.getArgument("cancelledReason");
                    if (other != null && !other.isBlank()) reasons.add(other);
                    rental.put("status", "cancelled");
                    // what was not paid is no longer collected
                    for (Object i : l(rental.get("installments"))) if (!"paid".equals(m(i).get("status"))) m(i).putAll(map("status", "not_collectable", "amountDue", 0, "payable", false));
                    rental.put("cancelledReason", String.join(", ", reasons));
                    return map("status", "success", "rental", rental);
                })
                .dataFetcher("createRentalDateExtensionRequest", e -> {
                    Map<String, Object> rental = rental(e, e.getArgument("rentalId"));
                    Map<String, Object> request = extension(rental, map("rentalId", rental.get("id"), "status", "pending", "canCancel", true, "isPaid", false,
                            "paymentStatus", "not_paid", "paymentMethod", e.getArgument("paymentMethod"), "payable", "ONLINE".equals(e.getArgument("paymentMethod"))), e.getArguments());
                    store.add("RentalDateExtensionRequest", request).put("requestNo", "EX-" + request.get("id"));
                    // an online request that the wallet covers whole is paid from it at once
                    if (b(request.get("payable")) && d(request.get("totalAmountDue")) == 0) {
                        payFromWallet(request, d(request.get("walletAmount")));
                        paid(request);
                    }
                    return map("rentalDateExtensionRequest", request);
                })
                .dataFetcher("updateRentalDateExtensionRequest", e -> {
                    Map<String, Object> request = extensionRequest(e, e.getArgument("id"));
                    if (!"pending".equals(request.get("status"))) throw new Failure("This rental can't be extended to that date.", "not_extendable_rental");
                    return map("rentalDateExtensionRequest", extension(rental(e, request.get("rentalId")), request, e.getArguments()));
                })
                .dataFetcher("cancelRentalExtensionRequest", e -> {
                    Map<String, Object> request = extensionRequest(e, e.getArgument("rentalExtensionId"));
                    if (!b(request.get("canCancel"))) return map("status", "failed", "errors", List.of("extension can't be cancelled"));
                    store.all("RentalDateExtensionRequest").remove(request);
                    return map("status", "success");
                })
                .dataFetcher("seenExtenstionRentals", e -> {
                    rental(e, e.getArgument("rentalId"));
                    for (Map<String, Object> request : store.all("RentalDateExtensionRequest")) {
                        if (same(request.get("rentalId"), e.getArgument("rentalId")) && "confirmed".equals(request.get("status"))) request.put("seen", true);
                    }
                    return map("status", "success");
                })
                .dataFetcher("payByWallet", e -> {
                    Map<String, Object> rental = rental(e, e.getArgument("rentalId"));
                    payFromWallet(rental, amountDue(rental));
                    paid(rental);
                    return map("rental", rental, "status", "success");
                })
                .dataFetcher("extensionPayByWallet", e -> {
                    Map<String, Object> request = extensionRequest(e, e.getArgument("extensionRequestId"));
                    payFromWallet(request, d(request.get("totalRemainingPrice")));
                    paid(request);
                    return map("rentalDateExtensionRequest", request);
                })
                .dataFetcher("installmentCashPayment", e -> {
                    Map<String, Object> installment = nextInstallment(rental(e, e.getArgument("rentalId")));
                    installment.put("paymentMethod", "CASH");
                    installment.put("payable", false);
                    return map("status", "success", "installment", installment);
                })
                .dataFetcher("tabbyCreateCheckoutSession", e -> session(e, "Rental", rental(e, e.getArgument("rentalId")), "TABBY"))
                .dataFetcher("tabbyCreateInstallmentCheckoutSession", e -> session(e, "Installment", rental(e, e.getArgument("rentalId")), "TABBY"))
                .dataFetcher("tabbyCreateExtensionCheckoutSession", e -> session(e, "RentalDateExtensionRequest",
                        extensionRequest(e, e.getArgument("rentalExtensionId")), "TABBY"))
                .dataFetcher("tamaraCreateCheckoutSession", e -> session(e, "Rental", rental(e, e.getArgument("rentalId")), "TAMARA"))
                .dataFetcher("tamaraCreateInstallmentCheckoutSession", e -> session(e, "Installment", rental(e, e.getArgument("rentalId")), "TAMARA"))
                .dataFetcher("tamaraCreateExtensionCheckoutSession", e -> session(e, "RentalDateExtensionRequest",
                        extensionRequest(e, e.getArgument("rentalExtensionId")), "TAMARA"))
                .dataFetcher("createFeedback", e -> {
                    Map<String, Object> rental = rental(e, e.getArgument("rentalId"));
                    Map<String, Object> feedback = new LinkedHashMap<>(e.getArguments());
                    feedback.putAll(map("userId", user(e).get("id"), "rentalId", rental.get("id"), "status", "new_request",
                            "createdAt", now(), "hasUnreadReplies", false, "feedbackReplies", new ArrayList<>()));
                    return map("status", "success", "feedback", store.add("Feedback", feedback));
                })
                .dataFetcher("customerReplyFeedback", e -> {
                    Map<String, Object> feedback = mine(e, store.find("Feedback", e.getArgument("feedbackId")));
                    if ("completed".equals(feedback.get("status"))) return map("status", "failed", "errors", List.of("complaint is closed"));
                    List<Object> replies = l(feedback.get("feedbackReplies"));
                    replies.add(map("id", String.valueOf(replies.size() + 1), "replyText", e.getArgument("replyText"),
                            "replyAttachment", e.getArgument("replyAttachment"), "createdAt", now(), "userType", "customer"));
                    feedback.put("feedbackReplies", replies);
                    return map("status", "success", "feedback", feedback);
                })
                .dataFetcher("rateRental", e -> {
                    Map<String, Object> rental = rental(e, e.getArgument("rentalId"));
                    int rating = e.getArgument("rating");
                    if (!List.of("closed", "invoiced").contains(rental.get("status")) || rating < 1 || rating > 5) return map("status", "failed", "errors", List.of("rental can't be rated"));
                    rental.putAll(map("allyRentalRate", rating, "review", e.getArgument("review"), "subStatus", "rated"));
                    return map("status", "success");
                })
                .dataFetcher("logout", e -> {
                    store.sessions.remove(e.getGraphQlContext().<String>get("token"));
                    return map("status", "success");
                })
                .dataFetcher("markNotificationAsSeen", e -> {
                    Map<String, Object> notification = mine(e, store.find("Notification", input(e).get("id")));
                    if (notification.get("seenAt") == null) notification.put("seenAt", now());
                    return map("status", "success");
                })
                .dataFetcher("setDeviceLocale", e -> {
                    user(e).put("locale", input(e).get("locale"));
                    return map("status", "success");
                })
                .dataFetcher("imageUpload", e -> {
                    user(e);
                    Map<String, Object> image = store.add("Image", map("data", e.getArgument("image"), "topic", e.getArgument("topic")));
                    image.put("imageUrl", store.url().replace("/graphql", "/images/") + image.get("id"));
                    return map("status", "success", "imageUpload", image);
                })
                .dataFetcher("updateProfileImages", e -> {
                    Map<String, Object> user = user(e);
                    Map<String, Object> profile = m(user.get("customerProfile"));
                    update(profile, input(e));
                    // a verified identity with the documents its type uploads (the licence and the licence with a selfie, a
                    // visitor's passport too) completes the licence profile, as the licence form does
                    List<String> documents = "visitor".equals(profile.get("status")) ? List.of("licenseFrontImage", "licenseSelfieImage", "passportFrontImage")
                            : List.of("licenseFrontImage", "licenseSelfieImage");
                    if (b(profile.get("isYakeenVerified")) && profile.keySet().containsAll(documents)) {
                        user.put("licenseProfileCompleted", true);
                        user.put("isCustomerProfileCompleted", b(user.get("basicProfileCompleted")));
                    }
                    return map("success", true, "user", user);
                }));

        wiring.type("Branch", t -> t
                // open now, by its working hours
                .dataFetcher("branchState", e -> openNow(m(e.getSource())) ? "open" : "closed")
                .dataFetcher("distanceBetweenBranchUser", e -> distance(e, m(e.getSource())))
                .dataFetcher("cheapestCarPrice", e -> cheapest(e, "dailyPrice"))
                .dataFetcher("totalCarMonthlyPrice", e -> cheapest(e, "carMonthsPrice"))
                .dataFetcher("availableHandoverBranches", e -> filter(store.all("Branch"), other -> b(other.get("canHandover"))
                        && same(other.get("allyCompanyId"), m(e.getSource()).get("allyCompanyId")) && !same(other.get("id"), m(e.getSource()).get("id")))));
        wiring.type("Car", t -> t
                .dataFetcher("distanceBetweenCarUser", e -> distance(e, store.find("Branch", m(e.getSource()).get("branchId"))))
                .dataFetcher("carMakeName", e -> localized("Make", m(e.getSource()).get("makeId"), nameKey(e)))
                .dataFetcher("carModelName", e -> localized("CarModel", m(e.getSource()).get("carModelId"), nameKey(e)))
                .dataFetcher("carThumb", e -> l(m(e.getSource()).get("carImages")).stream().findFirst().orElse(null))
                .dataFetcher("carPrice", e -> m(e.getSource()).get("dailyPrice"))
                .dataFetcher("totalMonthPrice", e -> m(e.getSource()).get("carMonthsPrice"))
                .dataFetcher("monthlyPrice", e -> m(e.getSource()).get("carMonthsPrice"))
                .dataFetcher("weeklyPrice", e -> round(d(m(e.getSource()).get("dailyPrice")) * 7))
                .dataFetcher("priceForPeriod", e -> m(e.getSource()).get("dailyPrice"))
                .dataFetcher("distance", e -> m(e.getSource()).get("distanceByDay"))
                .dataFetcher("availabilityStatus", e -> carAvailable(e))
                .dataFetcher("bookingStatus", e -> carAvailable(e)));
        wiring.type("OwnCarDetail", t -> t.dataFetcher("availableAfterDays", e -> availableAfterDays(m(e.getSource()))));
        wiring.type("Rental", t -> {
            for (String[] name : new String[][] {{"MakeName", "Make", "makeId"}, {"ModelName", "CarModel", "carModelId"}, {"VersionName", "CarVersion", "carVersionId"}}) {
                t.dataFetcher("en" + name[0], e -> localized(name[1], store.find("Car", m(e.getSource()).get("carId")).get(name[2]), "name"));
                t.dataFetcher("ar" + name[0], e -> localized(name[1], store.find("Car", m(e.getSource()).get("carId")).get(name[2]), "arName"));
            }
            t.dataFetcher("enPickUpCityName", e -> localized("Area", m(e.getSource()).get("pickUpCityId"), "name"));
            t.dataFetcher("arPickUpCityName", e -> localized("Area", m(e.getSource()).get("pickUpCityId"), "arName"));
            return t
                .dataFetcher("hasInProgressFeedbackRequest", e -> openFeedback(e, "feedback"))
                .dataFetcher("hasInProgressFeedbackRefundRequest", e -> openFeedback(e, "refund_request"))
                .dataFetcher("canCreateRefundRequest", e -> "cancelled".equals(m(e.getSource()).get("status")) && b(m(e.getSource()).get("isPaid"))
                        && !openFeedback(e, "refund_request"))
                .dataFetcher("isExtendable", e -> !b(m(e.getSource()).get("isRentToOwn")) && List.of("confirmed", "car_received").contains(m(e.getSource()).get("status")))
                .dataFetcher("rentalDateExtensionRequests", e -> newestFirst(extensionsOf(m(e.getSource()))))
                // beside "Paid amount" once nothing is to be paid: what the wallet did not pay (an installment rental's next due)
                .dataFetcher("totalAmountDue", e -> m(e.getSource()).get("installments") != null ? amountDue(m(e.getSource()))
                        : round(d(m(e.getSource()).get("totalBookingPrice")) - d(m(e.getSource()).get("totalWalletPaidAmount"))))
                .dataFetcher("walletTransactions", e -> map("amount", store.all("WalletTransaction").stream()
                        .filter(w -> same(w.get("rentalId"), m(e.getSource()).get("id"))).mapToDouble(w -> d(w.get("amount"))).sum()));
        });
        wiring.type("User", t -> t.dataFetcher("unseenNotificationCount", e -> store.all("Notification").stream()
                .filter(n -> same(n.get("userId"), m(e.getSource()).get("id")) && n.get("seenAt") == null).count()));
        wiring.type("Wallet", t -> t
                .dataFetcher("balance", e -> m(e.getSource()).get("walletBalance"))
                .dataFetcher("walletTransactions", e -> page(newestFirst(filter(store.all("WalletTransaction"),
                        w -> same(w.get("userId"), m(e.getSource()).get("id")))), e.getArgument("page"), e.getArgument("limit"))));
        wiring.type("RentalDateExtensionRequest", t -> t
                .dataFetcher("totalAmountDueWithWallet", e -> Math.max(0, d(m(e.getSource()).get("totalRemainingPrice"))
                        - d(store.find("User", store.find("Rental", m(e.getSource()).get("rentalId")).get("userId")).get("walletBalance")))));
    }

    /** The name of a stored record in the asked language, the plain name when it has no other. */
    private Object localized(String type, Object id, String key) {
        Map<String, Object> item = store.find(type, id);
        return item == null ? null : item.get(key) != null ? item.get(key) : item.get("name");
    }

    /** The key of a record's name in the language the app names. */
    private static String nameKey(DataFetchingEnvironment e) {
        return "ar".equals(e.getGraphQlContext().get("language")) ? "arName" : "name";
    }

    private boolean openFeedback(DataFetchingEnvironment e, String type) {
        return store.all("Feedback").stream().anyMatch(f -> same(f.get("rentalId"), m(e.getSource()).get("id"))
                && type.equals(f.get("feedbackType")) && !"completed".equals(f.get("status")));
    }

    // ---- cars

    private List<Map<String, Object>> cars(DataFetchingEnvironment e) {
        Map<String, Object> a = e.getArguments();
        LocalDateTime from = a.get("pickStartDate") == null ? null : at(a.get("pickStartDate"), a.get("pickStartTime"));
        LocalDateTime to = a.get("pickEndDate") == null ? null : at(a.get("pickEndDate"), a.get("pickEndTime"));
        Map<String, Object> airport = store.find("Airport", a.get("airportId"));
        Map<String, Object> coupon = a.get("couponId") == null ? null : store.find("Coupon", a.get("couponId"));
        Map<String, Object> banner = store.find("PublicBanner", a.get("bannerId"));
        String text = a.get("filter") == null ? "" : s(a.get("filter")).toLowerCase();
        List<Map<String, Object>> cars = filter(store.all("Car"), car -> {
            Map<String, Object> branch = store.find("Branch", car.get("branchId"));
            double price = d(car.get("dailyPrice"));
            String names = (name("Make", car.get("makeId")) + " " + name("CarModel", car.get("carModelId")) + " " + name("CarVersion", car.get("carVersionId"))).toLowerCase();
            return !b(car.get("rentToOwn")) && b(branch.get("isActive"))
                    && (a.get("pickUpLocationId") == null || same(branch.get("areaId"), a.get("pickUpLocationId")))
                    && (airport == null || same(branch.get("areaId"), airport.get("areaId")) && b(branch.get("deliverToAirport")))
                    && eq(a.get("branchId"), car.get("branchId")) && eq(a.get("make"), car.get("makeId")) && eq(a.get("model"), car.get("carModelId"))
                    && eq(a.get("version"), car.get("carVersionId")) && eq(a.get("vehicleType"), car.get("vehicleTypeId"))
                    && eq(a.get("transmission"), car.get("transmission")) && eq(a.get("insuranceType"), insuranceIds(car))
                    && eq(a.get("makeName"), name("Make", car.get("makeId"))) && eq(a.get("carModelName"), name("CarModel", car.get("carModelId")))
                    && eq(a.get("carVersionName"), name("CarVersion", car.get("carVersionId")))
                    && (a.get("yearFrom") == null || d(car.get("year")) >= d(a.get("yearFrom"))) && (a.get("yearTo") == null || d(car.get("year")) <= d(a.get("yearTo")))
                    && (a.get("dailyPriceFrom") == null || price >= d(a.get("dailyPriceFrom"))) && (a.get("dailyPriceTo") == null || price <= d(a.get("dailyPriceTo")))
                    && (!b(a.get("isUnlimited")) || b(car.get("isUnlimited"))) && (!b(a.get("canDelivery")) || b(branch.get("canDelivery")))
                    && (!b(a.get("canHandoverInAntherCity")) || b(branch.get("canHandover"))) && (!b(a.get("isInstantConfirmation")) || b(car.get("isInstantConfirmation")))
                    && (a.get("extraServices") == null || extraServiceIds(branch).containsAll(l(a.get("extraServices"))))
                    && (coupon == null || couponFits(coupon, car)) && (banner == null || l(banner.get("carVersionIds")).contains(s(car.get("carVersionId"))))
                    && names.contains(text) && (from == null || to == null || available(car, from, to, null));
        });
        return sort(cars, s(a.get("sortBy")), e);
    }

    private List<Map<String, Object>> sort(List<Map<String, Object>> cars, String sortBy, DataFetchingEnvironment e) {
        Comparator<Map<String, Object>> order = Comparator.comparing(car -> s(car.get("id")));
        if ("daily_price".equals(sortBy)) order = Comparator.comparingDouble(car -> d(car.get("dailyPrice")));
        if ("daily_price_desc".equals(sortBy)) order = Comparator.comparingDouble(car -> -d(car.get("dailyPrice")));
        if ("max_distance_per_day".equals(sortBy)) order = Comparator.comparingDouble(car -> -d(car.get("distanceByDay")));
        if ("distance".equals(sortBy)) order = Comparator.comparingDouble(car -> km(e, store.find("Branch", car.get("branchId"))));
        // open branches' cars first, open as branchState answers it now, each part in the order it had
        if ("current_open_branches".equals(sortBy)) order = Comparator.comparing((Map<String, Object> car) -> !openNow(store.find("Branch", car.get("branchId")))).thenComparing(order);
        cars.sort(order);
        return cars;
    }

    /** The cars found, one entry for each car version, in the order of its first car. */
    private List<Map<String, Object>> simpleCars(DataFetchingEnvironment e) {
        Map<String, List<Map<String, Object>>> versions = new LinkedHashMap<>();
        for (Map<String, Object> car : cars(e)) versions.computeIfAbsent(s(car.get("carVersionId")), k -> new ArrayList<>()).add(car);
        List<Map<String, Object>> result = new ArrayList<>();
        versions.forEach((versionId, cars) -> {
            Map<String, Object> car = cars.get(0);
            Map<String, Object> make = store.find("Make", car.get("makeId"));
            Map<String, Object> type = store.find("VehicleType", car.get("vehicleTypeId"));
            List<Map<String, Object>> branches = cars.stream().map(c -> store.find("Branch", c.get("branchId"))).distinct().collect(Collectors.toList());
            result.add(map("carId", car.get("id"), "carVersionId", versionId, "carModelId", car.get("carModelId"), "makeId", car.get("makeId"),
                    "vehicleTypeId", car.get("vehicleTypeId"), "makeName", make.get("name"), "arMakeName", make.get("arName"), "logo", make.get("logo"),
                    "modelName", name("CarModel", car.get("carModelId")), "versionName", name("CarVersion", versionId), "year", car.get("year"),
                    "arModelName", localized("CarModel", car.get("carModelId"), "arName"), "arVersionName", localized("CarVersion", versionId, "arName"),
                    "images", car.get("carImages"), "vehicleName", type.get("name"), "arVehicleName", type.get("arName"), "vehicleImage", type.get("image"),
                    "transmission", car.get("transmission"), "allyClass", store.find("AllyCompany", branches.get(0).get("allyCompanyId")).get("allyClass"),
                    "count", cars.size(), "branchesCount", branches.size(),
                    "isSameAlly", branches.stream().map(br -> s(br.get("allyCompanyId"))).distinct().count() == 1,
                    "canDelivery", branches.stream().anyMatch(br -> b(br.get("canDelivery"))),
                    "deliverToAirport", branches.stream().anyMatch(br -> b(br.get("deliverToAirport"))),
                    "maxDistance", cars.stream().mapToDouble(c -> d(c.get("distanceByDay"))).max().orElse(0),
                    "minimumCarPrice", cars.stream().mapToDouble(c -> d(c.get("dailyPrice"))).min().orElse(0),
                    "minimumCarMonthsPrice", cars.stream().mapToDouble(c -> d(c.get("carMonthsPrice"))).min().orElse(0)));
        });
        return result;
    }

    private List<Map<String, Object>> rentToOwnCars(DataFetchingEnvironment e) {
        String text = e.getArgument("filter") == null ? "" : e.<String>getArgument("filter").toLowerCase();
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> car : store.all("Car")) {
            Map<String, Object> detail = m(car.get("ownCarDetail"));
            if (!b(car.get("rentToOwn")) || !inArea(car, e.getArgument("pickUpLocationId")) || result.stream().anyMatch(g -> sameGroup(car, store.find("Car", g.get("id"))))
                    || e.getArgument("isNewCar") != null && !e.getArgument("isNewCar").equals(b(detail.get("isNewCar")))
                    || !(name("Make", car.get("makeId")) + " " + name("CarModel", car.get("carModelId"))).toLowerCase().contains(text)) continue;
            List<Map<String, Object>> group = filter(store.all("Car"), other -> b(other.get("rentToOwn")) && sameGroup(car, other) && inArea(other, e.getArgument("pickUpLocationId")));
            result.add(map("id", car.get("id"), "carThumb", l(car.get("carImages")).get(0), "carMakeName", name("Make", car.get("makeId")),
                    "carModelName", name("CarModel", car.get("carModelId")), "year", car.get("year"),
                    "arCarMakeName", localized("Make", car.get("makeId"), "arName"), "arCarModelName", localized("CarModel", car.get("carModelId"), "arName"),
                    "availableCarsCount", group.stream().filter(c -> !b(m(c.get("ownCarDetail")).get("isRented"))).count(),
                    "minimumMonthlyInstallment", group.stream().flatMap(c -> l(m(c.get("ownCarDetail")).get("ownCarPlans")).stream())
                            .mapToDouble(p -> d(m(p).get("monthlyInstallment"))).min().orElse(0)));
        }
        return result;
    }

    private static boolean sameGroup(Map<String, Object> car, Map<String, Object> other) {
        return same(car.get("carModelId"), other.get("carModelId")) && same(car.get("year"), other.get("year"));
    }

    private boolean inArea(Map<String, Object> car, Object areaId) {
        return areaId == null || same(store.find("Branch", car.get("branchId")).get("areaId"), areaId);
    }

    private Object carAvailable(DataFetchingEnvironment e) {
        Map<String, Object> a = root(e).getArguments();
        if (a.get("pickStartDate") == null || a.get("pickEndDate") == null) return true;
        return available(m(e.getSource()), at(a.get("pickStartDate"), a.get("pickStartTime")), at(a.get("pickEndDate"), a.get("pickEndTime")), null);
    }

    /** The car is free from .. to: no rental still running overlaps (the one being changed aside). */
    private boolean available(Map<String, Object> car, LocalDateTime from, LocalDateTime to, Object exceptRentalId) {
        return from.isBefore(to) && store.all("Rental").stream().noneMatch(r -> same(r.get("carId"), car.get("id"))
                && !same(r.get("id"), exceptRentalId) && CURRENT.contains(r.get("status"))
                && at(r.get("pickUpDate"), r.get("pickUpTime")).isBefore(to) && from.isBefore(at(r.get("dropOffDate"), r.get("dropOffTime"))));
    }

    /** The days its record gives, or more while a running rental holds the car: it is free the day after that rental's drop-off. */
    private int availableAfterDays(Map<String, Object> detail) {
        Map<String, Object> car = store.all("Car").stream().filter(c -> c.get("ownCarDetail") == detail).findFirst().orElse(null);
        long held = car == null ? 0 : store.all("Rental").stream().filter(r -> same(r.get("carId"), car.get("id")) && CURRENT.contains(r.get("status")))
                .mapToLong(r -> ChronoUnit.DAYS.between(LocalDate.now(), date(s(r.get("dropOffDate")))) + 1).max().orElse(0);
        return (int) Math.max(d(detail.get("availableAfterDays")), held);
    }

    private List<String> insuranceIds(Map<String, Object> car) {
        return l(car.get("carInsurances")).stream().map(i -> s(m(i).get("insuranceId"))).collect(Collectors.toList());
    }

    private List<String> extraServiceIds(Map<String, Object> branch) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> service : store.all("AllyExtraService")) {
            if (same(service.get("allyCompanyId"), branch.get("allyCompanyId"))) ids.add(s(service.get("extraServiceId")));
        }
        for (Map<String, Object> service : store.all("BranchExtraService")) {
            if (same(service.get("branchId"), branch.get("id"))) ids.add(s(store.find("AllyExtraService", service.get("allyExtraServiceId")).get("extraServiceId")));
        }
        return ids;
    }

    private Object cheapest(DataFetchingEnvironment e, String price) {
        return store.all("Car").stream().filter(car -> !b(car.get("rentToOwn")) && same(car.get("branchId"), m(e.getSource()).get("id")))
                .mapToDouble(car -> d(car.get(price))).min().orElse(0);
    }

    // ---- prices

    private Map<String, Object> coupon(Object code) {
        return store.all("Coupon").stream().filter(c -> same(c.get("code"), code) || same(c.get("id"), code))
                .filter(c -> OffsetDateTime.parse(s(c.get("expireAt"))).isAfter(OffsetDateTime.now())).findFirst().orElse(null);
    }

    private boolean couponFits(Map<String, Object> coupon, Map<String, Object> car) {
        Object versions = coupon.get("carVersions");
        Object areas = coupon.get("areas");
        return (versions == null || l(versions).contains(s(car.get("carVersionId"))))
                && (areas == null || l(areas).contains(s(store.find("Branch", car.get("branchId")).get("areaId"))));
    }

    /** The price of a rental of the car in a.carId from the rental's arguments; the user's wallet when asked. */
    private Map<String, Object> quote(Map<String, Object> a, Map<String, Object> user) {
        Map<String, Object> car = need("Car", a.get("carId"));
        Map<String, Object> branch = store.find("Branch", car.get("branchId"));
        Map<String, Object> plan = a.get("ownCarPlanId") == null ? null : l(m(car.get("ownCarDetail")).get("ownCarPlans")).stream()
                .map(Backend::m).filter(p -> same(p.get("id"), a.get("ownCarPlanId"))).findFirst().orElseThrow(() -> new Failure("unknown plan", null));
        LocalDateTime from = at(a.get("pickUpDate"), a.get("pickUpTime"));
        LocalDateTime to = plan != null ? from.plusMonths((long) d(plan.get("noOfMonths"))) : at(a.get("dropOffDate"), a.get("dropOffTime"));
        if (from.isBefore(LocalDateTime.now().minusHours(1))) throw new Failure("The pickup time has passed.", "car_invalid_pickup_datetime");
        if (!to.isAfter(from)) throw new Failure("The return must come after the pickup.", "car_invalid_dropoff_datetime");
        long days = Math.max(1, (Duration.between(from, to).toMinutes() + 1439) / 1440);
        double perDay = plan != null ? d(plan.get("monthlyInstallment")) / 30 : perDay(car, days);
        double base = plan == null ? round(perDay * days) : d(plan.get("firstPayment")) + d(plan.get("firstInstallment"))
                + d(plan.get("monthlyInstallment")) * (d(plan.get("noOfMonths")) - 1) + d(plan.get("finalInstallment"));
        Map<String, Object> insurance = l(car.get("carInsurances")).stream().map(Backend::m)
                .filter(i -> same(i.get("id"), a.get("insuranceId")) || same(i.get("insuranceId"), a.get("insuranceId"))).findFirst().orElse(null);
        double insuranceValue = insurance == null ? 0 : round(d(insurance.get("value")) * days);
        List<Map<String, Object>> allyServices = pick("AllyExtraService", a.get("allyExtraServices"));
        List<Map<String, Object>> branchServices = pick("BranchExtraService", a.get("branchExtraServices"));
        double adds = 0;
        for (Map<String, Object> service : allyServices) adds += d(service.get("totalServiceValue"));
        for (Map<String, Object> service : branchServices) adds += d(service.get("totalServiceValue"));
        String deliveryType = s(a.getOrDefault("deliveryType", a.get("deliverType")));
        double delivery = deliveryType == null || "no_delivery".equals(deliveryType) || !b(branch.get("canDelivery")) ? 0
                : d(branch.get("deliveryPrice")) * ("two_ways".equals(deliveryType) ? 2 : 1);
        Map<String, Object> returnBranch = store.find("Branch", a.getOrDefault("handoverBranch", a.get("dropOffBranchId")));
        boolean anotherCity = returnBranch != null && !same(returnBranch.get("areaId"), branch.get("areaId"));
        double handover = !anotherCity ? 0 : l(branch.get("availableHandoverCities")).stream().map(Backend::m)
                .filter(c -> same(c.get("dropOffCityId"), returnBranch.get("areaId"))).mapToDouble(c -> b(c.get("isFree")) ? 0 : d(c.get("price")))
                .findFirst().orElseThrow(() -> new Failure("no handover to that city", null));
        boolean unlimited = b(a.get("isUnlimited")) && b(car.get("isUnlimited"));
        double unlimitedFee = unlimited && !b(car.get("isUnlimitedFree")) ? round(d(car.get("unlimitedFeePerDay")) * days) : 0;
        Map<String, Object> coupon = a.get("couponId") == null ? null : store.find("Coupon", a.get("couponId"));
        String couponError = coupon == null ? null : !couponFits(coupon, car) ? "This coupon doesn't apply to cars in this city or branch."
                : days < d(coupon.get("minRentDays")) || base < d(coupon.get("minRentPrice")) ? "This rental is too short or too low for this coupon." : null;
        String arCouponError = couponError == null ? null : !couponFits(coupon, car) ? "لا تنطبق هذه القسيمة على سيارات هذه المدينة أو هذا الفرع."
                : "مدة هذا الإيجار أو سعره أقل مما تتطلبه هذه القسيمة.";
        double discount = coupon == null || couponError != null ? 0 : "percentage".equals(coupon.get("discountTypeKey"))
                ? Math.min(round(base * d(coupon.get("discountValue")) / 100), d(coupon.get("maxLimitValue"))) : d(coupon.get("discountValue"));
        double vat = d(store.settings.get("vat"));
        double beforeTax = round(base - discount + insuranceValue + adds + delivery + handover + unlimitedFee);
        double total = round(beforeTax * (1 + vat));
        double wallet = b(a.get("withWallet")) && user != null ? Math.min(d(user.get("walletBalance")), total) : 0;
        // the price per day that the days are charged at; a coupon's discount is the coupon's alone (the price has no discount of its own)
        Map<String, Object> price = map("numberOfDays", days, "pricePerDay", round(perDay), "dailyPrice", round(perDay),
                "priceBeforeDiscount", base, "discountValue", 0, "couponCode", coupon == null ? null : coupon.get("code"), "couponDiscount", discount,
                "couponErrorMessage", couponError, "arCouponErrorMessage", arCouponError, "isCouponApplied", coupon != null && couponError == null,
                "priceBeforeInsurance", round(base - discount), "insuranceValue", insuranceValue, "insuranceIncluded", insurance != null,
                "deliveryPrice", delivery, "handoverAntherCity", anotherCity, "handoverPrice", handover, "handoverInTheSameCityPrice", 0,
                "isUnlimited", unlimited, "isUnlimitedFree", car.get("isUnlimitedFree"), "unlimitedFeePerDay", car.get("unlimitedFeePerDay"),
                "totalUnlimitedFee", unlimitedFee, "allyExtraServices", allyServices, "branchExtraServices", branchServices, "addsPrice", round(adds + unlimitedFee),
                "priceBeforeTax", beforeTax, "valueAddedTaxPercentage", vat * 100, "taxValue", round(total - beforeTax), "totalPrice", total,
                "walletAmount", wallet, "totalAmountDue", round(total - wallet), "availablePaymentMethods", branch.get("paymentMethod"));
        List<Object> packages = new ArrayList<>();
        for (Object count : l(store.settings.get("packageDays"))) {
            long n = (long) d(count);
            packages.add(map("name", n + " days", "arName", n + (n > 10 ? " يوماً" : " أيام"), "daysCount", n, "price", round(perDay(car, n) * n), "selected", n == days,
                    "smallestRate", n == (long) d(l(store.settings.get("packageDays")).get(l(store.settings.get("packageDays")).size() - 1)),
                    "highlyRequested", n == 7));
        }
        price.put("packages", packages);
        if (plan != null) price.put("installmentsBreakdown", installments(total, from, (long) d(plan.get("noOfMonths"))));
        else if (b(a.get("payWithInstallments")) || b(a.get("withInstallment"))) {
            if (days < 60) throw new Failure("installments need a rental of 60 days or more", null);
            price.put("installmentsBreakdown", installments(total, from, (days + 29) / 30));
        }
        if (plan != null) {
            price.put("rentToOwnInstallmentBreakdown", map("installmentNumber", plan.get("noOfMonths"), "firstPayment", plan.get("firstPayment"),
                    "firstInstallment", plan.get("firstInstallment"), "finalInstallment", plan.get("finalInstallment"), "monthlyInstallment", plan.get("monthlyInstallment")));
        }
        return price;
    }

    private static double perDay(Map<String, Object> car, long days) {
        return days >= 30 && car.get("carMonthsPrice") != null ? d(car.get("carMonthsPrice")) / 30 : d(car.get("dailyPrice"));
    }

    /** The total paid month by month in equal parts, the first due now. */
    private static List<Object> installments(double total, LocalDateTime from, long count) {
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            double amount = i < count - 1 ? round(total / count) : round(total - round(total / count) * (count - 1));
            result.add(map("installmentNumber", i + 1, "dueDate", from.plusMonths(i).atOffset(ZoneOffset.UTC).toString(),
                    "amount", amount, "amountDue", amount, "status", i == 0 ? "due" : "upcoming", "paymentMethod", null,
                    "totalPaidAmount", 0, "walletPaidAmount", 0, "withWallet", false, "payable", i == 0));
        }
        return result;
    }

    /** What rentalAboutPrice shows for a stored rental. */
    private Map<String, Object> rentalPrice(Map<String, Object> rental, boolean withWallet) {
        Map<String, Object> price = new LinkedHashMap<>(rental);
        double due = amountDue(rental);
        double wallet = withWallet ? Math.min(due, d(store.find("User", rental.get("userId")).get("walletBalance"))) : 0;
        double paid = 0;
        double dueNow = 0;
        List<Object> installments = new ArrayList<>();
        for (Object i : l(rental.get("installments"))) {
            paid += d(m(i).get("totalPaidAmount"));
            if (b(m(i).get("payable"))) dueNow += d(m(i).get("amountDue"));
            // the wallet goes to the installment that is due first
            Map<String, Object> installment = new LinkedHashMap<>(m(i));
            if (b(installment.get("payable"))) installment.put("amountDue", round(d(installment.get("amountDue")) - Math.min(wallet, d(installment.get("amountDue")))));
            installments.add(installment);
        }
        if (rental.get("installments") != null) price.put("installments", installments);
        List<Map<String, Object>> extensions = extensionsOf(rental);
        price.putAll(map("totalPrice", rental.get("totalBookingPrice"), "walletAmount", wallet, "totalAmountDue", round(due - wallet),
                "completedInstallmentsAmount", paid, "remainingInstallmentsAmount", round(d(rental.get("totalBookingPrice")) - paid),
                "remainingDueInstallmentsAmount", dueNow,
                "totalExtensionsDays", (long) extensions.stream().mapToDouble(x -> d(x.get("extensionDays"))).sum(),
                "totalExtensionsPrice", extensions.stream().mapToDouble(x -> d(x.get("totalBookingPrice"))).sum(),
                "extensionPriceBeforeCouponDiscount", extensions.stream().mapToDouble(x -> d(x.get("totalBookingPrice"))).sum(), "extensionCouponDiscount", 0));
        return price;
    }

    /** A new or changed extension of a rental to a.dropOffDate a.dropOffTime, priced at the rental's daily price. */
    private Map<String, Object> extension(Map<String, Object> rental, Map<String, Object> request, Map<String, Object> a) {
        if (!List.of("confirmed", "car_received").contains(rental.get("status"))) throw new Failure("This rental can't be extended to that date.", "not_extendable_rental");
        LocalDateTime from = at(rental.get("dropOffDate"), rental.get("dropOffTime"));
        LocalDateTime to = at(a.get("dropOffDate"), a.get("dropOffTime"));
        Map<String, Object> car = need("Car", rental.get("carId"));
        if (!to.isAfter(from) || !available(car, from, to, rental.get("id"))) throw new Failure("This rental can't be extended to that date.", "not_extendable_rental");
        long days = Math.max(1, (Duration.between(from, to).toMinutes() + 1439) / 1440);
        double total = round(d(rental.get("pricePerDay")) * days * (1 + d(store.settings.get("vat"))));
        double wallet = b(a.get("withWallet")) ? Math.min(total, d(store.find("User", rental.get("userId")).get("walletBalance"))) : 0;
        request.putAll(map("dropOffDate", to.toLocalDate().toString(), "dropOffTime", TIME.format(to), "extensionDays", days,
                "pricePerDay", rental.get("pricePerDay"), "totalBookingPrice", total, "totalRemainingPrice", total,
                "walletAmount", wallet, "totalAmountDue", round(total - wallet)));
        return request;
    }

    private Map<String, Object> createRental(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e);
        Map<String, Object> profile = m(user.get("customerProfile"));
        if (!b(user.get("basicProfileCompleted"))) throw new Failure("basic profile incomplete", "basic_profile_incomplete");
        if (!b(user.get("licenseProfileCompleted"))) throw new Failure("license profile incomplete", "license_profile_incomplete");
        if (profile.get("driverLicenseExpireAt") != null && date(s(profile.get("driverLicenseExpireAt"))).isBefore(LocalDate.now())) {
            throw new Failure("license expired", "license_expired");
        }
        Map<String, Object> a = new LinkedHashMap<>(e.getArguments());
        a.put("deliveryType", a.get("deliverType"));
        Map<String, Object> car = need("Car", a.get("carId"));
        // the customer's booking of this car that still waits for its online payment is the one to pay
        Map<String, Object> unpaid = store.all("Rental").stream().filter(r -> same(r.get("userId"), user.get("id")) && same(r.get("carId"), car.get("id"))
                && "pending".equals(r.get("status")) && b(r.get("payable")) && !b(r.get("isPaid"))).findFirst().orElse(null);
        if (unpaid != null) return map("status", "success", "pendingRentalId", unpaid.get("id"), "pendingRentalIsRentToOwn", b(unpaid.get("isRentToOwn")));
        Map<String, Object> price = quote(a, user);
        Map<String, Object> rental = priced(price, a);
        LocalDateTime from = at(a.get("pickUpDate"), a.get("pickUpTime"));
        LocalDateTime to = from.plusDays((long) d(price.get("numberOfDays")));
        if (a.get("dropOffDate") != null) to = at(a.get("dropOffDate"), a.get("dropOffTime"));
        bookable(a, car, from, to);
        if (!available(car, from, to, null)) throw new Failure("car_not_available", null);
        Map<String, Object> branch = store.find("Branch", car.get("branchId"));
        Map<String, Object> ally = store.find("AllyCompany", branch.get("allyCompanyId"));
        Object plan = price.get("rentToOwnInstallmentBreakdown") == null ? null : l(m(car.get("ownCarDetail")).get("ownCarPlans")).stream()
                .filter(p -> same(m(p).get("id"), a.get("ownCarPlanId"))).findFirst().orElse(null);
        rental.putAll(map("userId", user.get("id"), "carId", car.get("id"), "branchId", branch.get("id"), "allyCompanyId", ally.get("id"),
                "allyName", ally.get("name"), "enAllyName", ally.get("name"), "arAllyName", ally.get("arName"), "allyRate", ally.get("rate"),
                "status", "pending", "subStatus", "new_request", "isRentToOwn", plan != null, "isIntegratedRental", false,
                "makeName", name("Make", car.get("makeId")), "modelName", name("CarModel", car.get("carModelId")),
                "versionName", name("CarVersion", car.get("carVersionId")), "year", s(car.get("year")), "carImage", l(car.get("carImages")).get(0),
                "arMakeName", localized("Make", car.get("makeId"), "arName"), "arModelName", localized("CarModel", car.get("carModelId"), "arName"),
                "arVersionName", localized("CarVersion", car.get("carVersionId"), "arName"),
                "customerName", profile.get("name"), "customerMobile", user.get("mobile"),
                "pickUpCityId", a.getOrDefault("pickUpCityId", branch.get("areaId")), "pickUpCityName", name("Area", a.getOrDefault("pickUpCityId", branch.get("areaId"))),
                "arPickUpCityName", localized("Area", a.getOrDefault("pickUpCityId", branch.get("areaId")), "arName"),
                "dropOffCityId", a.getOrDefault("dropOffCityId", branch.get("areaId")), "dropOffCityName", name("Area", a.getOrDefault("dropOffCityId", branch.get("areaId"))),
                "arDropOffCityName", localized("Area", a.getOrDefault("dropOffCityId", branch.get("areaId")), "arName"),
                "paymentMethod", a.get("paymentMethod"), "payable", "ONLINE".equals(a.get("paymentMethod")), "isPaid", false, "paymentStatus", false,
                "withWallet", b(a.get("withWallet")), "withInstallment", b(a.get("withInstallment")), "loyaltyType", a.get("loyaltyType"),
                "createdAt", now(),
                "ownCarDetails", plan == null ? null : map("rentalOwnCarDetail", car.get("ownCarDetail"), "rentalOwnCarPlan", plan)));
        rental.putAll(dates(from, to));
        store.add("Rental", rental).put("bookingNo", "BK-" + (100000 + Long.parseLong(s(rental.get("id")))));
        // an online booking that the wallet covers whole is paid from it at once, as an extension request is
        if (b(rental.get("payable")) && rental.get("installments") == null && d(rental.get("totalAmountDue")) == 0) {
            payFromWallet(rental, d(rental.get("walletAmount")));
            paid(rental);
        }
        System.out.println("[backend] rental " + rental.get("bookingNo") + " created for user " + user.get("id"));
        return map("status", "success", "rental", rental, "pendingRentalIsRentToOwn", plan != null);
    }

    /** Refuses a pickup that has passed, and a pickup or a chosen return outside the branch's hours (its delivery hours when delivered). */
    private void bookable(Map<String, Object> a, Map<String, Object> car, LocalDateTime from, LocalDateTime to) {
        String hours = a.get("deliverType") == null || "no_delivery".equals(a.get("deliverType")) ? "branchWorkingDays" : "deliveryBranchWorkingDays";
        Map<String, Object> branch = store.find("Branch", car.get("branchId"));
        Map<String, Object> returnBranch = store.find("Branch", a.get("dropOffBranchId"));
        if (from.isBefore(LocalDateTime.now()) || !open(branch.get(hours), from)) {
            throw new Failure("The branch doesn't hand cars over at that pickup time.", "car_invalid_pickup_datetime");
        }
        if (a.get("dropOffDate") != null && !open((returnBranch == null ? branch : returnBranch).get(hours), to)) {
            throw new Failure("The branch doesn't take cars back at that return time.", "car_invalid_dropoff_datetime");
        }
    }

    /** The branch is open now, by its working hours. */
    private static boolean openNow(Map<String, Object> branch) {
        return open(branch.get("branchWorkingDays"), LocalDateTime.now());
    }

    /** A working day of that weekday (Sunday 0) is on and holds the time. */
    private static boolean open(Object days, LocalDateTime at) {
        return l(days).stream().map(Backend::m).anyMatch(day -> b(day.get("isOn")) && (long) d(day.get("weekDay")) == at.getDayOfWeek().getValue() % 7
                && (b(day.get("is24hAvailable")) || !at.toLocalTime().isBefore(LocalTime.parse(s(day.get("startTime"))))
                && !at.toLocalTime().isAfter(LocalTime.parse(s(day.get("endTime"))))));
    }

    /** A rental's pickup and drop-off, each as its date and time fields. */
    private static Map<String, Object> dates(LocalDateTime from, LocalDateTime to) {
        return map("pickUpDate", from.toLocalDate().toString(), "pickUpTime", TIME.format(from),
                "dropOffDate", to.toLocalDate().toString(), "dropOffTime", TIME.format(to));
    }

    /** The price fields that a rental keeps, with the choices it was priced from. */
    private Map<String, Object> priced(Map<String, Object> price, Map<String, Object> a) {
        Map<String, Object> rental = new LinkedHashMap<>(price);
        rental.remove("packages");
        for (String key : List.of("insuranceId", "couponId", "ownCarPlanId", "dropOffBranchId", "deliverType", "deliverAddress", "deliverLat", "deliverLng")) {
            rental.put(key, a.get(key));
        }
        rental.put("totalBookingPrice", price.get("totalPrice"));
        rental.put("totalInsurancePrice", price.get("insuranceValue"));
        rental.put("installments", rental.remove("installmentsBreakdown"));
        List<Object> services = new ArrayList<>();
        for (Map<String, Object> service : pick("AllyExtraService", a.get("allyExtraServices"))) services.add(extra(service, service, "ally_company"));
        for (Map<String, Object> service : pick("BranchExtraService", a.get("branchExtraServices"))) {
            services.add(extra(service, need("AllyExtraService", service.get("allyExtraServiceId")), "branch"));
        }
        rental.put("rentalExtraServices", services);
        rental.put("allyExtraServices", a.get("allyExtraServices"));
        rental.put("branchExtraServices", a.get("branchExtraServices"));
        return rental;
    }

    private Map<String, Object> extra(Map<String, Object> service, Map<String, Object> allyService, String type) {
        Map<String, Object> extraService = need("ExtraService", allyService.get("extraServiceId"));
        return map("extraServiceId", extraService.get("id"), "title", extraService.get("title"), "description", extraService.get("description"),
                "subtitle", service.get("subtitle"), "isRequired", service.get("isRequired"), "totalServiceValue", service.get("totalServiceValue"),
                "extraServiceType", type);
    }

    // ---- payments

    private double amountDue(Map<String, Object> rental) {
        if (b(rental.get("isPaid"))) return 0;
        Object installments = rental.get("installments");
        if (installments != null) return d(nextInstallment(rental).get("amountDue"));
        return d(rental.get("totalBookingPrice"));
    }

    private Map<String, Object> nextInstallment(Map<String, Object> rental) {
        return l(rental.get("installments")).stream().map(Backend::m).filter(i -> !"paid".equals(i.get("status")))
                .findFirst().orElseThrow(() -> new Failure("no installment is due", null));
    }

    /** Pays [amount] of a rental, or of its extension request, from its customer's wallet; a rental keeps what its wallet paid. */
    private void payFromWallet(Map<String, Object> target, double amount) {
        Map<String, Object> rental = target.containsKey("extensionDays") ? store.find("Rental", target.get("rentalId")) : target;
        Map<String, Object> user = store.find("User", rental.get("userId"));
        double balance = d(user.get("walletBalance"));
        if (amount <= 0) throw new Failure("nothing to pay", null);
        if (balance < amount) throw new Failure("wallet balance is too low", null);
        user.put("walletBalance", round(balance - amount));
        store.add("WalletTransaction", map("userId", user.get("id"), "rentalId", rental.get("id"), "amount", amount, "bookingNo", rental.get("bookingNo"),
                "currentBalance", user.get("walletBalance"), "transactionDate", LocalDate.now().toString(), "transactionType", "payment",
                "isIncoming", false, "walletSourceId", "1", "createdAt", now())).put("transactionNo", "TR-" + UUID.randomUUID().toString().substring(0, 8));
        if (target == rental) rental.put("totalWalletPaidAmount", round(d(rental.get("totalWalletPaidAmount")) + amount));
    }

    /** A rental, installment or extension whose payment is made. */
    private void paid(Map<String, Object> target) {
        if (target.get("installments") != null) {
            Map<String, Object> installment = nextInstallment(target);
            installment.putAll(map("status", "paid", "totalPaidAmount", installment.get("amount"), "amountDue", 0, "payable", false));
            target.put("isPaid", l(target.get("installments")).stream().allMatch(i -> "paid".equals(m(i).get("status"))));
        } else {
            target.put("isPaid", true);
        }
        target.put("paymentStatus", target.containsKey("extensionDays") ? "paid" : (Object) true);
        target.put("payable", false);
        if ("pending".equals(target.get("status"))) target.put("status", "confirmed");
        if (target.containsKey("extensionDays")) {
            Map<String, Object> rental = store.find("Rental", target.get("rentalId"));
            rental.put("dropOffDate", target.get("dropOffDate"));
            rental.put("dropOffTime", target.get("dropOffTime"));
            rental.put("numberOfDays", (long) (d(rental.get("numberOfDays")) + d(target.get("extensionDays"))));
            target.putAll(map("canCancel", false, "totalRemainingPrice", 0));
        }
    }

    private Map<String, Object> checkout(DataFetchingEnvironment e, String kind, Map<String, Object> target, Object brand) {
        double amount = kind.equals("RentalDateExtensionRequest") ? d(target.get("totalRemainingPrice")) : amountDue(target);
        double wallet = b(e.getArgument("withWallet")) ? Math.min(amount, d(user(e).get("walletBalance"))) : 0;
        amount -= wallet;
        if (amount <= 0) throw new Failure("nothing to pay", null);
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        store.checkouts.put(id, map("kind", kind, "target", target, "amount", round(amount), "wallet", wallet, "brand", s(brand), "paid", false));
        return map("checkoutId", id, "amount", round(amount), "status", "pending", "tamaraStatus", "TAMARA".equals(s(brand)) ? "pending" : null);
    }

    private Map<String, Object> session(DataFetchingEnvironment e, String kind, Map<String, Object> target, String brand) {
        Map<String, Object> checkout = checkout(e, kind, target, brand);
        // The checkout URL points to a page of this server that only answers with the text paid or
        // unpaid. Tabby's and Tamara's checkout sessions differ: they send the customer to their
        // own hosted payment page.
        String url = store.url().replace("/graphql", "/checkout/") + checkout.get("checkoutId");
        return map("status", "success", "checkoutUrl", url, "checkoutId", checkout.get("checkoutId"));
    }

    /** "paid" once a test's own call has paid the checkout (which settles what it was for), else "pending". */
    private Map<String, Object> paymentStatus(String checkoutId) {
        Map<String, Object> checkout = store.checkouts.get(checkoutId);
        if (checkout == null) return map("status", "failed", "errors", List.of("unknown checkout"));
        if (!b(checkout.get("paid"))) return map("status", "pending");
        if (!b(checkout.get("settled"))) {
            checkout.put("settled", true);
            // the wallet pays its part once the checkout has paid the rest
            if (d(checkout.get("wallet")) > 0) payFromWallet(m(checkout.get("target")), d(checkout.get("wallet")));
            paid(m(checkout.get("target")));
        }
        return map("status", "paid");
    }

    // ---- the signed-in customer

    private Map<String, Object> optionalUser(DataFetchingEnvironment e) {
        return store.find("User", e.getGraphQlContext().get("userId"));
    }

    private Map<String, Object> user(DataFetchingEnvironment e) {
        Map<String, Object> user = optionalUser(e);
        if (user == null) throw new Failure("unauthenticated_error", null);
        return user;
    }

    private List<Map<String, Object>> mine(DataFetchingEnvironment e, String type) {
        Object id = user(e).get("id");
        return filter(store.all(type), item -> same(item.get("userId"), id));
    }

    /** The rental's extension requests. */
    private List<Map<String, Object>> extensionsOf(Map<String, Object> rental) {
        return filter(store.all("RentalDateExtensionRequest"), x -> same(x.get("rentalId"), rental.get("id")));
    }

    private Map<String, Object> mine(DataFetchingEnvironment e, Map<String, Object> item) {
        if (item == null || !same(item.get("userId"), user(e).get("id"))) throw new Failure("not found", null);
        return item;
    }

    private Map<String, Object> rental(DataFetchingEnvironment e, Object id) {
        return mine(e, store.find("Rental", id));
    }

    private Map<String, Object> extensionRequest(DataFetchingEnvironment e, Object id) {
        Map<String, Object> request = store.find("RentalDateExtensionRequest", id);
        if (request == null) throw new Failure("not found", null);
        rental(e, request.get("rentalId"));
        return request;
    }

    /** A Saudi national id or iqama: ten digits whose last makes the Luhn sum (odd places doubled) a multiple of ten. */
    private static boolean checkDigitFits(String id) {
        if (id == null || !id.matches("\\d{10}")) return false;
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            int digit = (id.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1);
            sum += digit / 10 + digit % 10;
        }
        return sum % 10 == 0;
    }

    /** The passcode last sent to this number, still valid; it is used up. */
    private boolean passcodeFits(String mobile, Object passcode) {
        OffsetDateTime expiry = store.passcodeExpiry.remove(mobile);
        return mobile != null && expiry != null && expiry.isAfter(OffsetDateTime.now()) && Objects.equals(store.passcodes.remove(mobile), s(passcode));
    }

    private Map<String, Object> profile(DataFetchingEnvironment e, String completed) {
        Map<String, Object> user = user(e);
        Map<String, Object> input = input(e);
        Map<String, Object> profile = m(user.get("customerProfile"));
        update(profile, input);
        profile.put("name", String.join(" ", filterNames(profile.get("firstName"), profile.get("middleName"), profile.get("lastName"))));
        user.put(completed, true);
        user.put("isCustomerProfileCompleted", b(user.get("basicProfileCompleted")) && b(user.get("licenseProfileCompleted")));
        return map("status", "success", "user", user, "clientMutationId", input.get("clientMutationId"));
    }

    /** Copies what the input gives into the profile, under the profile's names; a date given as dd/MM/yyyy is kept as yyyy-MM-dd, the form the profile answers with. */
    private static void update(Map<String, Object> profile, Map<String, Object> input) {
        input.forEach((key, value) -> { if (value != null && !key.equals("clientMutationId")) profile.put(PROFILE_NAMES.getOrDefault(key, key),
                s(value).matches("\\d{2}/\\d{2}/\\d{4}") ? date(s(value)).toString() : value); });
    }

    private static List<String> filterNames(Object... names) {
        List<String> result = new ArrayList<>();
        for (Object name : names) if (name != null && !s(name).isBlank()) result.add(s(name));
        return result;
    }

    private Map<String, Object> prize(Map<String, Object> user) {
        if (user.get("prize") == null) {
            List<Map<String, Object>> prizes = store.all("LuckyWheelPrize");
            double total = prizes.stream().mapToDouble(p -> d(p.get("weight"))).sum();
            double draw = random.nextDouble() * total;
            Map<String, Object> prize = prizes.get(prizes.size() - 1);
            for (Map<String, Object> p : prizes) {
                if ((draw -= d(p.get("weight"))) < 0) { prize = p; break; }
            }
            user.put("prize", map("luckyWheelPrize", prize, "couponId", prize.get("couponId"), "type", prize.get("type"),
                    "title", prize.get("title"), "body", prize.get("body"), "note", prize.get("note"),
                    "arTitle", prize.get("arTitle"), "arBody", prize.get("arBody"), "arNote", prize.get("arNote")));
        }
        return m(user.get("prize"));
    }

    // ---- lists, places and dates

    private static Map<String, Object> input(DataFetchingEnvironment e) {
        return e.getArgument("input") == null ? Map.of() : e.getArgument("input");
    }

    private Map<String, Object> need(String type, Object id) {
        Map<String, Object> item = store.find(type, id);
        if (item == null) throw new Failure(type + " " + id + " not found", null);
        return item;
    }

    private String name(String type, Object id) {
        Map<String, Object> item = store.find(type, id);
        return item == null ? null : s(item.get("name"));
    }

    private List<Map<String, Object>> pick(String type, Object ids) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object id : l(ids)) items.add(need(type, id));
        return items;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> items, Predicate<Map<String, Object>> test) {
        return items.stream().filter(test).collect(Collectors.toCollection(ArrayList::new));
    }

    /** The items whose fields equal every argument given (a missing flag counts as false). */
    static List<Map<String, Object>> matching(List<Map<String, Object>> items, Map<String, Object> arguments) {
        return filter(items, item -> arguments.entrySet().stream().allMatch(a -> a.getValue() == null
                || Objects.equals(s(a.getValue()), s(item.get(a.getKey()) == null && a.getValue() instanceof Boolean ? false : item.get(a.getKey())))));
    }

    /** No value asked for, or the car's value is it (or one of them). */
    private static boolean eq(Object asked, Object value) {
        return asked == null || (value instanceof List<?> list ? list.contains(s(asked)) : same(asked, value));
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> items, String key) {
        items.sort(Comparator.comparingDouble(item -> d(item.get(key))));
        return items;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> items) {
        items.sort(Comparator.comparingLong((Map<String, Object> item) -> Long.parseLong(s(item.get("id")))).reversed());
        return items;
    }

    static Map<String, Object> page(List<? extends Object> items, Integer page, Integer limit) {
        int p = page == null || page < 1 ? 1 : page;
        int size = limit == null || limit < 1 ? 10 : limit;
        int from = Math.min(items.size(), (p - 1) * size);
        return map("metadata", map("currentPage", p, "limitValue", size, "totalCount", items.size(), "totalPages", (items.size() + size - 1) / size),
                "collection", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
    }

    private static Map<String, Object> nearest(List<Map<String, Object>> areas, Object lat, Object lng) {
        return areas.stream().min(Comparator.comparingDouble(a -> km(a.get("centerLat"), a.get("centerLng"), lat, lng))).orElse(null);
    }

    private static ExecutionStepInfo root(DataFetchingEnvironment e) {
        ExecutionStepInfo info = e.getExecutionStepInfo();
        while (info.getParent() != null && info.getParent().getParent() != null) info = info.getParent();
        return info;
    }

    /** How far the branch is from the user, when the root field was given the user's place. */
    private static double km(DataFetchingEnvironment e, Map<String, Object> branch) {
        Map<String, Object> a = root(e).getArguments();
        Object lat = a.get("userLat") != null ? a.get("userLat") : a.get("lat");
        Object lng = a.get("userLng") != null ? a.get("userLng") : a.get("lng");
        return lat == null || lng == null ? 0 : km(branch.get("lat"), branch.get("lng"), lat, lng);
    }

    private static String distance(DataFetchingEnvironment e, Map<String, Object> branch) {
        return String.format(Locale.ROOT, "%.1f", km(e, branch));
    }

    static double km(Object lat1, Object lng1, Object lat2, Object lng2) {
        double p1 = Math.toRadians(d(lat1));
        double p2 = Math.toRadians(d(lat2));
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(d(lng2) - d(lng1)) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String now() {
        return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** A date as the app sends it (2024-05-01 or 01/05/2024) at a time (10:00 or 10:00:00). */
    static LocalDateTime at(Object date, Object time) {
        if (date == null) throw new Failure("The pickup date is missing.", "car_invalid_pickup_datetime");
        return date(s(date)).atTime(time == null ? LocalTime.NOON : LocalTime.parse(s(time)));
    }

    static LocalDate date(String text) {
        String day = text.length() > 10 ? text.substring(0, 10) : text;
        return day.contains("/") ? LocalDate.parse(day, DateTimeFormatter.ofPattern("dd/MM/yyyy")) : LocalDate.parse(day);
    }
}

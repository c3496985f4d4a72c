// Out of the build: Play Billing library internals (BillingClient.launchBillingFlow and the
// BillingFlowParams builders) that the decompiled PurchaseFlowLauncher held inlined; moved here
// unchanged. PurchaseFlowLauncher now makes the public launchBillingFlow call they stand for.
                m4_2 paramsBuilder = new m4_2();
                paramsBuilder.v = product;
                if (product.getOfferDetails() != null) {
                    product.getOfferDetails().getClass();
                    paramsBuilder.w = product.getOfferDetails().offerToken;
                }
                if ((StoreProduct) paramsBuilder.v == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if ((String) paramsBuilder.w == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                List list = CollectionUtils.listOf(new ProductParams(paramsBuilder));
                ArrayList productDetailsParams = new ArrayList(list);
                boolean flag = !productDetailsParams.isEmpty();
                if (!flag) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                ProductParams firstProduct = (ProductParams) productDetailsParams.get(0);
                int j;
                for (j = 0; j < productDetailsParams.size(); j++) {
                    ProductParams params = (ProductParams) productDetailsParams.get(j);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (j != 0) {
                        StoreProduct otherProduct = params.product;
                        if (!otherProduct.productType.equals(firstProduct.product.productType)) {
                            if (!otherProduct.productType.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                }
                String s1 = firstProduct.product.json.optString("packageName");
                Iterator iterator = productDetailsParams.iterator();
                while (iterator.hasNext()) {
                    ProductParams params = (ProductParams) iterator.next();
                    if (!firstProduct.product.productType.equals("play_pass_subs") && !params.product.productType.equals("play_pass_subs")) {
                        String s2 = params.product.json.optString("packageName");
                        if (!s1.equals(s2)) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                }
                EquationAdapter flowParams = new EquationAdapter();
                flowParams.hasPackageName = flag && !((ProductParams) productDetailsParams.get(0)).product.json.optString("packageName").isEmpty();
                flowParams.accountId = null;
                flowParams.obfuscatedProfileId = null;
                boolean flag1 = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
                boolean flag2 = !TextUtils.isEmpty(null);
                if ((!flag1) && flag2) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                androidx.activity.result.i_2 updateParams = new androidx.activity.result.i_2();
                updateParams.x = null;
                updateParams.v = 0;
                updateParams.w_3 = 0;
                updateParams.y = null;
                flowParams.updateParams = updateParams;
                flowParams.skuDetailsList = new ArrayList();
                flowParams.offerPersonalized = false;
                flowParams.productParamsList = e_2.x(productDetailsParams);
                StoreBillingClient client = billingRepository.playStoreBillingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                    throw null;
                }
                if (client.broadcastManager == null || ((PurchaseUpdateReceiver) client.broadcastManager.receiver).listener == null) {
                    client.logger.T(com.bumptech.glide.c_2.Q(12, 2, BillingResults.LISTENER_MISSING));
                } else if (!client.isReady()) {
                    client.logger.T(com.bumptech.glide.c_2.Q(2, 2, BillingResults.SERVICE_UNAVAILABLE));
                    client.deliverResult(BillingResults.SERVICE_UNAVAILABLE);
                } else {
                    ArrayList arraylist = new ArrayList();
                    arraylist.addAll((ArrayList) flowParams.skuDetailsList);
                    e_2 list1 = (e_2) flowParams.productParamsList;
                    Iterator iterator1 = arraylist.iterator();
                    Object obj = iterator1.hasNext() ? iterator1.next() : null;
                    k2_2.t(obj);
                    Iterator iterator2 = list1.iterator();
                    ProductParams firstParams = (ProductParams) (iterator2.hasNext() ? iterator2.next() : null);
                    String s3 = firstParams.product.productId;
                    String s4 = firstParams.product.productType;
                    if (!s4.equals("subs") || client.subscriptionsSupported) {
                        // Params without account, profile, update or package data need no extra-params support
                        boolean defaultParams = false;
                        if (flowParams.accountId == null && flowParams.obfuscatedProfileId == null) {
                            androidx.activity.result.i_2 updateParams1 = (androidx.activity.result.i_2) flowParams.updateParams;
                            if ((String) updateParams1.y == null) {
                                int alternateMode;
                                switch (updateParams1.u) {
                                    case 3:
                                        alternateMode = updateParams1.v;
                                        break;
                                    default:
                                        alternateMode = updateParams1.w_3;
                                        break;
                                }
                                if (alternateMode == 0) {
                                    int prorationMode;
                                    switch (updateParams1.u) {
                                        case 3:
                                            prorationMode = updateParams1.w_3;
                                            break;
                                        default:
                                            prorationMode = updateParams1.v;
                                            break;
                                    }
                                    defaultParams = prorationMode == 0 && !flowParams.hasPackageName && !flowParams.offerPersonalized;
                                }
                            }
                        }
                        if (!defaultParams && !client.extraParamsSupported) {
                            p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            client.logger.T(com.bumptech.glide.c_2.Q(18, 2, BillingResults.EXTRA_PARAMS_UNSUPPORTED));
                            client.deliverResult(BillingResults.EXTRA_PARAMS_UNSUPPORTED);
                        } else if (arraylist.size() > 1 && !client.multiItemSupported) {
                            p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            client.logger.T(com.bumptech.glide.c_2.Q(19, 2, BillingResults.MULTI_ITEM_UNSUPPORTED));
                            client.deliverResult(BillingResults.MULTI_ITEM_UNSUPPORTED);
                        } else if (list1.isEmpty() || client.productDetailsSupported) {
                            Future future;
                            int requestCode;
                            if (client.extraParamsSupported) {
                                boolean flag3 = client.pendingPurchasesEnabled;
                                boolean flag4 = client.alternativeBillingEnabled;
                                String s5 = client.libraryVersion;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", s5);
                                androidx.activity.result.i_2 updateParams2 = (androidx.activity.result.i_2) flowParams.updateParams;
                                int i3;
                                switch (updateParams2.u) {
                                    case 3:
                                        i3 = updateParams2.w_3;
                                        break;
                                    default:
                                        i3 = updateParams2.v;
                                        break;
                                }
                                if (i3 != 0) {
                                    bundle.putInt("prorationMode", i3);
                                } else {
                                    int i5;
                                    switch (updateParams2.u) {
                                        case 3:
                                            i5 = updateParams2.v;
                                            break;
                                        default:
                                            i5 = updateParams2.w_3;
                                            break;
                                    }
                                    if (i5 != 0) {
                                        bundle.putInt("prorationMode", i5);
                                    }
                                }
                                if (!TextUtils.isEmpty(flowParams.accountId)) {
                                    bundle.putString("accountId", flowParams.accountId);
                                }
                                if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                }
                                if (flowParams.offerPersonalized) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    ArrayList arraylist1 = new ArrayList(Arrays.asList(new String[]{null}));
                                    bundle.putStringArrayList("skusToReplace", arraylist1);
                                }
                                if (!TextUtils.isEmpty((String) ((androidx.activity.result.i_2) flowParams.updateParams).x)) {
                                    String s6 = (String) ((androidx.activity.result.i_2) flowParams.updateParams).x;
                                    bundle.putString("oldSkuPurchaseToken", s6);
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) ((androidx.activity.result.i_2) flowParams.updateParams).y)) {
                                    bundle.putString("originalExternalTransactionId", (String) ((androidx.activity.result.i_2) flowParams.updateParams).y);
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (flag3) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (flag4) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!arraylist.isEmpty()) {
                                    ArrayList arraylist2 = new ArrayList();
                                    ArrayList arraylist3 = new ArrayList();
                                    ArrayList arraylist4 = new ArrayList();
                                    ArrayList arraylist5 = new ArrayList();
                                    ArrayList arraylist6 = new ArrayList();
                                    Iterator iterator3 = arraylist.iterator();
                                    if (iterator3.hasNext()) {
                                        Object obj6 = iterator3.next();
                                        k2_2.t(obj6);
                                        throw null;
                                    }
                                    if (!arraylist6.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", arraylist6);
                                    }
                                    if (arraylist.size() > 1) {
                                        ArrayList arraylist7 = new ArrayList(arraylist.size() - 1);
                                        ArrayList arraylist8 = new ArrayList(arraylist.size() - 1);
                                        int j1 = arraylist.size();
                                        if (1 < j1) {
                                            Object obj7 = arraylist.get(1);
                                            k2_2.t(obj7);
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", arraylist7);
                                        bundle.putStringArrayList("additionalSkuTypes", arraylist8);
                                    }
                                } else {
                                    ArrayList arraylist9 = new ArrayList(list1.size() - 1);
                                    ArrayList arraylist10 = new ArrayList(list1.size() - 1);
                                    ArrayList arraylist11 = new ArrayList();
                                    ArrayList arraylist12 = new ArrayList();
                                    ArrayList arraylist13 = new ArrayList();
                                    for (int k = 0; k < list1.size(); k++) {
                                        Object obj8 = (ProductParams) list1.get(k);
                                        Object obj9 = ((ProductParams) obj8).product;
                                        if (!((StoreProduct) obj9).detailsToken.isEmpty()) {
                                            String s7 = ((StoreProduct) obj9).detailsToken;
                                            arraylist11.add(s7);
                                        }
                                        String s8 = ((ProductParams) obj8).offerToken;
                                        arraylist12.add(s8);
                                        if (!TextUtils.isEmpty(((StoreProduct) obj9).serializedDocId)) {
                                            String s9 = ((StoreProduct) obj9).serializedDocId;
                                            arraylist13.add(s9);
                                        }
                                        if (k > 0) {
                                            ProductParams params1 = (ProductParams) list1.get(k);
                                            String s10 = params1.product.productId;
                                            arraylist9.add(s10);
                                            ProductParams params2 = (ProductParams) list1.get(k);
                                            String s11 = params2.product.productType;
                                            arraylist10.add(s11);
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arraylist12);
                                    if (!arraylist11.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", arraylist11);
                                    }
                                    if (!arraylist13.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arraylist13);
                                    }
                                    if (!arraylist9.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", arraylist9);
                                        bundle.putStringArrayList("additionalSkuTypes", arraylist10);
                                    }
                                }
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokenSupported) {
                                    client.logger.T(com.bumptech.glide.c_2.Q(21, 2, BillingResults.OFFER_TOKEN_UNSUPPORTED));
                                    client.deliverResult(BillingResults.OFFER_TOKEN_UNSUPPORTED);
                                    // The product exists, so the failure handler is not run
                                    return;
                                }
                                boolean packageNameSet;
                                if (!TextUtils.isEmpty(firstParams.product.json.optString("packageName"))) {
                                    String s12 = firstParams.product.json.optString("packageName");
                                    bundle.putString("skuPackageName", s12);
                                    packageNameSet = true;
                                } else {
                                    packageNameSet = false;
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("accountName", null);
                                }
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    p_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String s13 = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", s13);
                                    PackageManager pm;
                                    PackageInfo packageinfo;
                                    try {
                                        pm = client.context.getPackageManager();
                                        packageinfo = pm.getPackageInfo(s13, 0);
                                        String s14 = packageinfo.versionName;
                                        bundle.putString("proxyPackageVersion", s14);
                                    } catch (PackageManager.NameNotFoundException packagemanager_namenotfoundexception) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int i1 = client.productDetailsSupported && !list1.isEmpty() ? 17 : client.packageNameSupported && packageNameSet ? 15 : client.pendingPurchasesEnabled ? 9 : 6;
                                future = client.submitCall(new BuyIntentCall(client, i1, s3, s4, flowParams, bundle), 5000L, null, client.uiHandler);
                                requestCode = 78;
                            } else {
                                future = client.submitCall(new ServiceCall(client, s3, s4, 1), 5000L, null, client.uiHandler);
                                requestCode = 80;
                            }
                            try {
                                if (future == null) {
                                    client.logger.T(com.bumptech.glide.c_2.Q(25, 2, BillingResults.SERVICE_UNAVAILABLE));
                                    client.deliverResult(BillingResults.SERVICE_UNAVAILABLE);
                                } else {
                                    String s15;
                                    int m;
                                    Bundle bundle1 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    m = p_2.a(bundle1, "BillingClient");
                                    s15 = p_2.c(bundle1, "BillingClient");
                                    if (m != 0) {
                                        p_2.e("BillingClient", "Unable to buy item, Error response code: " + m);
                                        ItemClickHandler error = BillingResults.create(m, s15);
                                        client.logger.T(com.bumptech.glide.c_2.Q(bundle1 != null ? 23 : requestCode, 2, error));
                                        client.deliverResult(error);
                                    } else {
                                        Intent intent1 = new Intent(activity, ProxyBillingActivity.class);
                                        intent1.putExtra("BUY_INTENT", (PendingIntent) bundle1.getParcelable("BUY_INTENT"));
                                        ProVersionActivity activity1 = activity;
                                        activity1.startActivity(intent1);
                                        ItemClickHandler okResult = BillingResults.OK;
                                    }
                                }
                            } catch (TimeoutException | CancellationException timeoutexception) {
                                p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutexception);
                                client.logger.T(com.bumptech.glide.c_2.Q(4, 2, BillingResults.TIMEOUT));
                                client.deliverResult(BillingResults.TIMEOUT);
                            } catch (Exception exception) {
                                p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                client.logger.T(com.bumptech.glide.c_2.Q(5, 2, BillingResults.SERVICE_UNAVAILABLE));
                                client.deliverResult(BillingResults.SERVICE_UNAVAILABLE);
                            }
                        } else {
                            p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            client.logger.T(com.bumptech.glide.c_2.Q(20, 2, BillingResults.PRODUCT_DETAILS_UNSUPPORTED));
                            ItemClickHandler purchaseResult1 = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
                            client.deliverResult(purchaseResult1);
                        }
                    } else {
                        p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        ItemClickHandler subscriptionResult = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                        client.logger.T(com.bumptech.glide.c_2.Q(9, 2, subscriptionResult));
                        client.deliverResult(subscriptionResult);
                    }
                }

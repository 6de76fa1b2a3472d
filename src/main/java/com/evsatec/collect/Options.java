/*
 * Holds the SDK settings with their defaults: batches of 30, a cache of 100, an upload interval of
 * 90 and consent checks off. CollectOptions shares one instance statically and overwrites fields
 * from its builder.
 */
package com.evsatec.collect;

import java.util.Collections;
import java.util.List;

public class Options {
    public String apiKey;
    public Boolean logging = false;
    public Boolean optout = false;
    public Integer batchSize = 30;
    public Integer maxCacheSize = 100;
    public String environment = null;
    public Integer serviceUploadInterval = 90;
    public Boolean useConsent = false;
    public Boolean checkForCMP = false;
    public String userCountry = null;
    public List<Integer> purposesForTracking = Collections.emptyList();
    public List<Integer> purposesForIdentifying = Collections.emptyList();
    public Boolean areIdentitiesHashed = false;
    public Boolean hashIdentities = false;
    public Boolean checkEvsatecVendorConsent = false;

}

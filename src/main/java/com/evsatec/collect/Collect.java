/*
 * Holds the SDK's single shared state and is the entry point app code calls. init rejects repeat
 * and overlapping starts, then initInstance swaps in a new instance. Its constructor wires one
 * identity provider, consent manager, page-property map and event dispatcher around a shared
 * ConsentRequest, and startCollection then loads stored identities and consent. Each public method
 * first runs checkReady and returns early, or reports WARNING through its callback, while the SDK
 * is unconfigured, uninitialized or paused; exceptions are caught, logged and passed to the
 * callback as ERROR. Uploads begin only when the consent manager reports a resolved state, which
 * applyConsent handles.
 */
package com.evsatec.collect;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import exceptions.ConfigurationException;

import app.core.IdentityConstants;
import app.core.Logger;
import app.core.SdkUtils;
import app.core.SdkUtils.StatusResult;
import app.core.StringUtils;
import app.network.NetworkChangeReceiver;
import app.prefs.PrefsStore;
import com.evsatec.collect.consent.Action;
import com.evsatec.collect.consent.ConsentManager;
import dispatch.ConsentRequest;
import dispatch.EventDispatcher;
import com.evsatec.collect.models.SDKCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Main entry point of the SDK.
 */
public final class Collect {

    /**
     * Created by getInstance and replaced wholesale by each initInstance; checkReady reads this
     * static field rather than the receiver, so its initialized flag gates every public call.
     */
    public static Collect instance;

    /**
     * True once the constructor finishes wiring; pauseCollection and resumeCollection also flip
     * it, so a paused SDK looks uninitialized to checkReady and the public methods stop early.
     */
    public boolean initialized;

    @Nullable public Context context;
    @Nullable public EventDispatcher eventDispatcher;
    @Nullable public IdentityProvider identityProvider;
    @Nullable public ConsentManager consentManager;
    @Nullable public NonEmptyMap pageProperties;
    /**
     * Registered on the app context by applyConsent at most once per instance, and unregistered by
     * initInstance before a replacement instance is built.
     */
    @Nullable public NetworkChangeReceiver networkReceiver;
    /**
     * One ConsentRequest object shared by the consent manager and the event dispatcher;
     * sendIdentities writes its action field before posting an upload.
     */
    @Nullable public ConsentRequest sessionState;
    @Nullable public Options options;

    public boolean loggingEnabled;

    /**
     * Static guard against a second init starting while one runs; both init overloads reset it in
     * finally, so a thrown exception cannot leave it stuck at true.
     */
    public static boolean initializing;

    @Nullable
    public static Context toAppContext(@Nullable Context context) {
        // The application context lives as long as the process, so the long-lived singleton does
        // not keep a caller's activity alive; null passes through as null.
        return context != null ? context.getApplicationContext() : null;
    }

    /**
     * @return the shared Collect instance, created if missing
     */
    public static Collect getInstance() {
        // A lazily created instance uses the empty constructor, so until init runs its context is
        // null and checkReady throws ConfigurationException, which each public method catches and
        // logs.
        if (instance == null) {
            instance = new Collect();
        }
        return instance;
    }


    /**
     * Initialises the SDK
     * @param collectOptions CollectOptions object that sets all configuration options
     * @param sdkCallBack   SDK Callback function for init
     */
    public static void init(CollectOptions collectOptions, SDKCallback<StatusResult> sdkCallBack) {
        try {
            // A successful earlier init makes this report WARNING instead of rebuilding; once
            // initialized is false again, for example after pauseCollection, a call here builds a
            // fresh instance.
            if (instance != null && instance.initialized) {
                Logger.logInfo("SDK already initialized");
                sdkCallBack.run(new StatusResult("WARNING", "SDK already initialized"));
                return;
            }
            // The constructor runs the callback while this flag is still set, so an init called
            // from inside that callback lands here and gets a WARNING.
            if (initializing) {
                Logger.logInfo("SDK initialization is in progress");
                sdkCallBack.run(new StatusResult("WARNING", "SDK initialization is in progress"));
                return;
            }
            initializing = true;

            try {
                // initInstance catches its own exceptions and reports them through the callback,
                // so the outer catch below mostly sees exceptions thrown by the callback itself.
                initInstance(collectOptions, sdkCallBack);
                Logger.logInfo("SDK initialized successfully");
            }finally {
                initializing = false;
            }
        }catch (Exception ex)
        {
            sdkCallBack.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }

    }

    /**
     *
     * @param collectOptions CollectOptions object that sets all configuration options
     */
    public static void init(CollectOptions collectOptions) {
        try {
            if (instance != null && instance.initialized) {
                Logger.logInfo("SDK already initialized");
                return;
            }
            if (initializing) {
                Logger.logInfo("SDK initialization is in progress");
                return;
            }
            initializing = true;
            try {
                // Same flow as the callback overload but with a no-op callback, so the outcome is
                // visible only in the log.
                initInstance(collectOptions, (result) -> {

                });

                Logger.logInfo("SDK initialized successfully");
            }finally {
                initializing = false;
            }
        }catch (Exception ex)
        {
            Logger.logWarning("Error on init "+ex);
        }
    }

    /**
     * Synchronized on the class so two rebuilds cannot interleave. The order matters: the old
     * receiver is unregistered while the old instance and its context are still reachable, then
     * the new instance is built and reports SUCCESS or ERROR itself, then logging is configured
     * before startCollection so its messages can be logged.
     */
    public static synchronized void initInstance(CollectOptions collectOptions, SDKCallback<StatusResult> sdkCallBack) {
        try {
            if (instance != null && instance.networkReceiver != null && instance.context != null) {
                instance.context.unregisterReceiver(instance.networkReceiver);
                instance.networkReceiver = null;
            }
            instance = new Collect(collectOptions, sdkCallBack);
            instance.applyLoggingConfig();
            instance.startCollection();
        }catch (Exception ex)
        {
            sdkCallBack.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     *
     * @param enabled Enable logging for SDK
     */
    public static void setEnableLogging(boolean enabled) {

        // Logger.enabled is global; the instance flag only mirrors it so applyLoggingConfig can
        // see that logging is already on.
        Logger.enabled = enabled;
        if (instance != null) {
            instance.loggingEnabled = enabled;
        }
    }


    /**
     * Returns true when the caller must stop and false when ready. It throws
     * ConfigurationException if there is no context or the API key is empty or only whitespace,
     * e.g. "  " trims to empty; otherwise the result is the negation of the shared instance's
     * initialized flag.
     */
    public final boolean checkReady(){

        if(context == null){
            throw new ConfigurationException();
        }
        else if(TextUtils.isEmpty(options.apiKey) || TextUtils.isEmpty(options.apiKey.trim())){
            throw new ConfigurationException("Initialize SDK with valid API key");
        }
        return !instance.initialized;
    }


    public Collect(){
    }

    public Collect(CollectOptions collectOptions, SDKCallback<StatusResult> sdkCallBack) {
        try {
            // Most collaborators get the application context; PrefsStore and EventDispatcher are
            // given the caller's context exactly as passed.
            context = toAppContext(collectOptions.getContext());
            // Options are read from the CollectOptions singleton, not from the collectOptions
            // argument.
            options = CollectOptions.getInstance().getOptions();

            PrefsStore prefsStore = new PrefsStore(collectOptions.getContext());

            identityProvider = new IdentityProvider(prefsStore,context);

            sessionState = new ConsentRequest();

            // Opens the app's default shared preferences file, named from the package name plus
            // "_preferences", and hands it to the consent manager alongside the SDK's own store.
            String preferencesFileName = context.getPackageName() + "_preferences";
            SharedPreferences defaultPrefs = context.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE);


            consentManager = new ConsentManager(prefsStore,defaultPrefs,sessionState);


            // The same NonEmptyMap object is kept here and given to the dispatcher;
            // setPageProperties merges into it.
            pageProperties = new NonEmptyMap();
            eventDispatcher = new EventDispatcher(
                    collectOptions.getContext(),
                    identityProvider,
                    consentManager,
                    pageProperties,
                    sessionState
            );

            //result success
            initialized = true;
            // SUCCESS is reported here, before initInstance runs startCollection, so stored
            // identities and consent are not yet loaded when the callback runs. If any step above
            // throws, initialized stays false and ERROR is reported instead.
            sdkCallBack.run(new StatusResult("SUCCESS", "SDK initialized successfully"));


        }catch (Exception ex)
        {
            sdkCallBack.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }
    }


    public final void applyLoggingConfig() {
        // Switches logging on only when the options ask for it and it is not already on; this
        // method never turns logging off.
        if (!loggingEnabled && options.logging) {
            Logger.enabled = true;
            loggingEnabled = true;
        }
    }




    //////////////////////////Start Public API//////////////////////////
    //pause and resume the collection of data at runtime if you want to stop programmatically

    /**
     * Stop data collection. Events wont be sent after this call. Once called, need to invoke resumeCollection to restart data dispatching.
     */
    public void pauseCollection(){
        // Clears the shared instance's flag, so checkReady returns true and each public method
        // returns early until resumeCollection sets it again.
        instance.initialized = false;
    }

    /**
     * Used to resume paused data-collection
     */
    public void resumeCollection(){
        // Only restores the flag; the collaborators built at init are reused as they are.
        instance.initialized = true;
    }



    @Nullable
    public String getZI(){

        try {
            // Null is returned both when the SDK is not ready and when an exception has been
            // logged.
            if(checkReady()){
                return null;
            }
            return identityProvider.getZI();
        }catch (Exception ex)
        {
            Logger.logWarning(ex.getMessage());
        }
        return null;

    }


    public void resetZI(){

        // Like getZI, this forwards to the identity provider only when ready, and failures are
        // logged rather than thrown.
        try {
            if(checkReady()){
                return;
            }
            identityProvider.resetZI();
        }catch (Exception ex)
        {
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Raw ZI - to set zi
     * @param zi zi
     */
    public void setZI(String zi){
        try {
            if(checkReady()){
                return;
            }
            identityProvider.setZI(zi);
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }



    /**
     * Set event properties
     *
     * @param eventName Event name
     * @param callback  Callback function with the result
     */
    public void setEventProperties(final String eventName, SDKCallback<StatusResult> callback){
        // Callback overloads report WARNING when not ready or the name is blank, and ERROR on
        // exceptions; otherwise trackEvent is called with no properties and receives the callback.
        try {
            if(checkReady()){
                callback.run(new StatusResult("WARNING", "SDK not initialized"));
                return;
            }
            if(StringUtils.isBlank(eventName)){
                callback.run(new StatusResult("WARNING", "Event name is empty"));
                Logger.logInfo("Empty event name");
                return;
            }
            eventDispatcher.trackEvent(eventName, null, callback);
        }catch (Exception ex){
            callback.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Set event properties
     *
     * @param eventName Event name
     */
    public void setEventProperties(final String eventName){
        try {
            if(checkReady()){
                return;
            }
            if(StringUtils.isBlank(eventName)){
                Logger.logInfo("Empty event name");
                return;
            }
            // A no-op callback is passed, so the outcome appears only in the logs.
            eventDispatcher.trackEvent(eventName, null, (callback) -> {

            });
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Set event properties
     *
     * @param eventName      Event Name
     * @param eventPropertiesMap KeyValue map of event properties
     */
    public void setEventProperties(@NonNull final String eventName, @NonNull Map<String, ?> eventPropertiesMap){
        try {
            if(checkReady()){
                return;
            }
            if(StringUtils.isBlank(eventName)){
                Logger.logInfo("empty event name");
                return;
            }
            eventDispatcher.trackEvent(eventName, eventPropertiesMap, (callback) -> {

            });
        }catch (Exception ex){
            Logger.logInfo(ex.getMessage());
        }
    }

    /**
     * Set event properties
     *
     * @param eventName      Event Name
     * @param eventPropertiesMap KeyValue map of event properties
     * @param callback       Callback function with the result
     */
    public void setEventProperties(@NonNull final String eventName, @NonNull Map<String, ?> eventPropertiesMap, SDKCallback<StatusResult> callback){
        try {
            if(checkReady()){
                callback.run(new StatusResult("WARNING", "SDK not initialized"));
                return;
            }
            if(StringUtils.isBlank(eventName)){
                callback.run(new StatusResult("WARNING", "Event properties are empty"));
                Logger.logInfo("empty event name");
                return;
            }
            eventDispatcher.trackEvent(eventName, eventPropertiesMap, callback);
        }catch (Exception ex){
            callback.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logInfo(ex.getMessage());
        }
    }

    /**
     * Set instant event properties
     *
     * @param eventName Event name
     * @param callback  Callback function with the result
     */
    public void setInstantEventProperties(final String eventName, SDKCallback<StatusResult> callback){
        // The instant variants run the same readiness and name checks as setEventProperties but
        // dispatch through trackQuickEvent.
        try {
            if(checkReady()){
                callback.run(new StatusResult("WARNING", "SDK not initialized"));
                return;
            }
            if(StringUtils.isBlank(eventName)){
                callback.run(new StatusResult("WARNING", "Event name is empty"));
                Logger.logInfo("Empty event name");
                return;
            }
            eventDispatcher.trackQuickEvent(eventName, null, callback);
        }catch (Exception ex){
            callback.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Set instant event properties
     *
     * @param eventName Event name
     */
    public void setInstantEventProperties(final String eventName){
        try {
            if(checkReady()){
                return;
            }
            if(StringUtils.isBlank(eventName)){
                Logger.logInfo("Empty event name");
                return;
            }
            eventDispatcher.trackQuickEvent(eventName, null, (callback) -> {

            });
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Set instant event properties
     *
     * @param eventName      Event Name
     * @param eventPropertiesMap KeyValue map of event properties
     * @param callback       Callback function with the result
     */
    public void setInstantEventProperties(final String eventName, @NonNull Map<String, Object> eventPropertiesMap, SDKCallback<StatusResult> callback){
        try {
            if(checkReady()){
                callback.run(new StatusResult("WARNING", "SDK not initialized"));
                return;
            }
            if(StringUtils.isBlank(eventName)){
                callback.run(new StatusResult("WARNING", "Event name is empty"));
                Logger.logInfo("empty event name");
                return;
            }
            eventDispatcher.trackQuickEvent(eventName, eventPropertiesMap, callback);
        }catch (Exception ex){
            callback.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Set instant event properties
     *
     * @param eventName      Event Name
     * @param eventPropertiesMap KeyValue map of event properties
     */
    public void setInstantEventProperties(final String eventName, @NonNull Map<String, Object> eventPropertiesMap){
        try {
            if(checkReady()){
                return;
            }
            if(StringUtils.isBlank(eventName)){
                Logger.logInfo("empty event name");
                return;
            }
            eventDispatcher.trackQuickEvent(eventName, eventPropertiesMap, (callback) -> {

            });
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Set user properties
     *
     * @param userProps Key value pair of properties that contain user fields (name, PII, ids, etc.) and associated values
     * @param callback  Callback function if user properties are set
     */
    public void setUserProperties(Map<String,Object> userProps, SDKCallback<StatusResult> callback) {

        try {
            if(checkReady()){
                callback.run(new StatusResult("WARNING", "SDK not initialized"));
                return;
            }
            // A null or empty map is rejected before it reaches the dispatcher.
            if(userProps == null || userProps.isEmpty()){
                callback.run(new StatusResult("WARNING", "User properties are empty"));
                Logger.logInfo("No user properties");
                return;
            }

            eventDispatcher.setUserProperties(userProps, callback);
        }catch (Exception ex){
            callback.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }

    }

    /**
     * Set user properties
     *
     * @param userProps Key value pair of properties that contain user fields (name, PII, ids, etc.) and associated values
     */
    public void setUserProperties(Map<String,Object> userProps) {

        try {
            if(checkReady()){
                return;
            }
            if(userProps == null || userProps.isEmpty()){
                Logger.logInfo("No user properties");
                return;
            }

            eventDispatcher.setUserProperties(userProps, (callback) -> {

            });
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }


    }

    /**
     * Key value pair consisting of all user identities.
     *
     * @param userIdentities User Identities (email, phone number, etc.)
     */
    public void setUserIdentities(Map<String, ?> userIdentities) {
        try {
            Objects.toString(userIdentities);
            if(checkReady()){
                return;
            }
            if(userIdentities == null || userIdentities.isEmpty()){
                Logger.logInfo("No user properties");
                return;
            }
            // Delegates to sendIdentities with a no-op callback; the consent and duplicate checks
            // happen there.
            sendIdentities(userIdentities,(callback)->{

            });
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }

    }

    /**
     * Key value pair consisting of all user identities.
     *
     * @param userIdentities  User Identities (email, phone number, etc.)
     * @param callback        Callback function if user identities are set
     */
    public void setUserIdentities(Map<String, ?> userIdentities, SDKCallback<StatusResult> callback) {

        try {
            Objects.toString(userIdentities);
            if(checkReady()){
                callback.run(new StatusResult("WARNING", "SDK not initialized"));
                return;
            }
            if(userIdentities == null || userIdentities.isEmpty()){
                callback.run(new StatusResult("WARNING", "User Identities are empty"));
                Logger.logInfo("No user properties");
                return;
            }

            // The callback is handed on to sendIdentities, which runs it or posts it with the
            // upload message.
            sendIdentities(userIdentities, callback);
        }catch (Exception ex){
            callback.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Adds page properties and passes the merged set to the dispatcher.
     *
     * @param pageProps Page properties
     * @param callback  Callback function if pageproperties are set
     */
    public void setPageProperties(Map<String,Object> pageProps, SDKCallback<StatusResult> callback) {

        try {
            if(checkReady()){
                callback.run(new StatusResult("WARNING", "SDK not initialized"));
                return;
            }
            if(pageProps == null || pageProps.isEmpty()){
                callback.run(new StatusResult("WARNING", "Page properties are empty"));
                Logger.logInfo("Empty page Property");
                return;
            }
            // Merges into the map kept across calls, so later keys overwrite earlier ones: {a=1}
            // then {a=2, b=3} leaves {a=2, b=3}. The whole merged map, not just this call's
            // entries, goes to the dispatcher.
            pageProperties.map.putAll(pageProps);
            eventDispatcher.setPageProperties(pageProperties.getMapOrNull(), callback);
        }catch (Exception ex){
            callback.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Adds page properties and passes the merged set to the dispatcher.
     *
     * @param pageProps Page properties
     */
    public void setPageProperties(Map<String,Object> pageProps) {

        try {
            if(checkReady()){
                return;
            }
            if(pageProps == null || pageProps.isEmpty()){
                Logger.logInfo("Empty page Property");
                return;
            }
            pageProperties.map.putAll(pageProps);
            eventDispatcher.setPageProperties(pageProperties.getMapOrNull(), (callback) -> {

            });
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Sets the Advertising ID
     *
     * @param advtId Advertising ID
     */
    public void setAdID(String advtId) {
        try {
            if(checkReady()){
                return;
            }
            // The advertising ID is passed straight to the identity provider with no emptiness
            // check here.
            identityProvider.setAdID(advtId);
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Acts only when no consent_data is stored. If consent was already requested the action runs
     * at once with null; otherwise it is added as an ask_consent listener to run later. When
     * stored consent exists the action is not run.
     */
    public void listenToAskForConsent(Action action) {
        try {
            if(checkReady()){
                return;
            }
            boolean isEmpty  = consentManager.storage.getMap("consent_data", new HashMap<>()).isEmpty();
            if(isEmpty) {
                if(consentManager.consentRequested){
                    action.execute(null);
                }else{
                    consentManager.events.addListener("ask_consent",action);
                }
            }
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }
    public void setConsent(Map<String,Object> consentData) {
        try {
            if(checkReady()){
                return;
            }
            // The full consent map is logged through toString, so a null map throws here and is
            // caught below.
            Logger.logInfo("SDK: setConsent "+consentData.toString());
            // The raw map is kept on the manager, then parsed into a fresh ConsentState and fired
            // to on_consent_persist listeners.
            consentManager.consentData = consentData;
            consentManager.events.fire("on_consent_persist", consentManager.parseConsent(consentData, new ConsentManager.ConsentState()));

        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }
    public void clearConsent() {
        try {
            if(checkReady()){
                return;
            }

            // Resets the in-memory state to a fresh ConsentState and deletes the stored
            // consent_data entry, so listenToAskForConsent treats consent as absent again.
            consentManager.state = new ConsentManager.ConsentState();
            consentManager.storage.remove("consent_data");

        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }

    /**
     * Unsets all user identities
     */
    public void unsetUserIdentities() {
        try {
            if(checkReady()){
                return;
            }
            // Clears the identities held by the identity provider.
            identityProvider.clearAll();
        }catch (Exception ex){
            Logger.logWarning(ex.getMessage());
        }
    }





    /**
     * Runs after the constructor inside initInstance. Stored identities are loaded and payloads
     * prepared first; the consent_set listener is added before loadConsent, so a consent event
     * fired while stored consent loads reaches applyConsent.
     */
    public final void startCollection() {

        try {
            if(checkReady()){
                return;
            }

            identityProvider.loadFromStorage();
            identityProvider.preparePayloads();

            consentManager.events.addListener("consent_set", this::applyConsent);
            consentManager.loadConsent();
        }catch (Exception ex){
            Logger.logWarning("init "+ ex);
        }
    }

    /**
     * Rebuilds identity payloads, then posts message code 0 carrying a no-op callback to the
     * dispatcher's upload handler, the same message shape sendIdentities posts with the caller's
     * callback.
     */
    public final void flushPayloads() {
        identityProvider.preparePayloads();
        SDKCallback<StatusResult> callback = (result) -> {

        };
        Handler handler = eventDispatcher.uploadHandler;
        handler.sendMessage(handler.obtainMessage(0, callback));
    }


    private void applyConsent(ConsentManager.ConsentState consentState) {
        // Unresolved states are ignored; a resolved state flushes payloads whether or not tracking
        // is allowed.
        if (consentState.resolved) {
            flushPayloads();

            if (consentManager.isAllowed("track")) {
                Logger.logInfo("Register Network Receiver");
                // The null check stops repeated consent_set events from registering a second
                // receiver on the same instance.
                if (networkReceiver == null) {
                    networkReceiver = new NetworkChangeReceiver(eventDispatcher);
                    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                    // The receiver, built around the dispatcher, hears both connectivity changes
                    // and airplane-mode toggles.
                    intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
                    context.registerReceiver(networkReceiver, intentFilter);
                }
                eventDispatcher.requestUpload();
                eventDispatcher.scheduleUpload();
            } else {
                // Without track consent the upload handler gets an empty message with code 2
                // instead of an upload request.
                eventDispatcher.uploadHandler.sendEmptyMessage(2);
            }
        }
    }



    /**
     * Synchronized so two identity updates cannot interleave the newness check, the action choice
     * and the store.
     */
    public final synchronized void sendIdentities(Map<String, ?> oldProps, SDKCallback<StatusResult> callback) {

        try {
            StatusResult result;
            if (consentManager.isAllowed("track")) {

                Map<String, Object> newProps = prepareIdentities(oldProps);

                // Only identities that differ from those already held are stored and uploaded;
                // identical ones end with a WARNING.
                if (identityProvider.checkIfIdentitiesAreNew(newProps)) {

                    if (identityProvider.isUserSessionValid()) {
                        // A valid user session makes this an update, otherwise a first set; the
                        // choice goes into the ConsentRequest the dispatcher also holds.
                        sessionState.action = "updateUserIdentities";
                    } else {
                        sessionState.action = "setUserIdentities";
                    }

                    identityProvider.setIdentities(newProps);
                    Handler handler = eventDispatcher.uploadHandler;
                    // On this path the callback is not run here; it travels in message code 0 to
                    // the upload handler, and the method returns before the callback.run below.
                    handler.sendMessage(handler.obtainMessage(0, callback));
                    return;
                } else {
                    result = new StatusResult("WARNING", "User Ids already set");
                }

            } else {
                result = new StatusResult("WARNING", "User Ids not set as consent not provided");
            }
            callback.run(result);
        }catch (Exception ex)
        {
            callback.run(new StatusResult("ERROR", ex.getMessage()));
            Logger.logWarning(ex.getMessage());
        }
    }

    @NonNull
    public final Map<String, Object> prepareIdentities(@Nullable Map<String, ?> properties) {
        // Three modes, checked in order: identities already hashed, identities hashed here, or raw
        // identities converted by toRawIdentities. When both flags are set, the already-hashed
        // mode wins.
        Logger.logInfo("areIdentitiesHashed: "+options.areIdentitiesHashed +" hashIdentities: "+options.hashIdentities);
        Map<String, Object> identities = new HashMap<>();
        if (options.areIdentitiesHashed) {
            // Already hashed identities are grouped by their id under each hash type
            for (Map.Entry<String, ?> element : properties.entrySet()) {
                String key = element.getKey();
                Object value = element.getValue();
                Map<String, String> idType = IdentityConstants.hashedKeyTypes.get(key);
                // Keys found in hashedKeyTypes with a non-empty value are grouped under their id,
                // one inner entry per hash type: two keys sharing an id but with different types
                // yield one inner map with two entries. An empty value falls through to the check
                // below.
                if (idType != null && !value.equals("")) {
                    Map<String, Object> grouped;
                    if (identities.get(idType.get("id")) != null) {
                        grouped = (Map<String, Object>) identities.get(idType.get("id"));
                        grouped.put(idType.get("type"), value);
                    } else {
                        grouped = new HashMap<>();
                        grouped.put(idType.get("type"), value);
                    }
                    identities.put(idType.get("id"), grouped);
                    continue;
                }
                // Other keys pass through unchanged unless they are known identity keys, so known
                // keys not grouped above are dropped.
                if (!IdentityConstants.allKeys.contains(key)) {
                    identities.put(key, value);
                }
            }
        } else if (options.hashIdentities) {
            // Values are normalised before hashing, and entries whose normalised value is null are
            // skipped.
            Map<String, String> rawIdentity = SdkUtils.normalizeIdentities(properties);
            for (Map.Entry<String, String> element : rawIdentity.entrySet()) {
                String key = element.getKey();
                String value = element.getValue();
                if (value != null) {
                    // Primary keys get six hashes, each algorithm over both cases: for "Ab", MD5,
                    // SHA-1 and SHA-256 of "ab" and of "AB".
                    if (IdentityConstants.primaryKeys.contains(key)) {
                        Map<String, String> hashes = new HashMap<>();
                        hashes.put("md5_lowercase", SdkUtils.hashString(value.toLowerCase(), "MD5"));
                        hashes.put("md5_uppercase", SdkUtils.hashString(value.toUpperCase(), "MD5"));
                        hashes.put("sha1_lowercase", SdkUtils.hashString(value.toLowerCase(), "SHA-1"));
                        hashes.put("sha1_uppercase", SdkUtils.hashString(value.toUpperCase(), "SHA-1"));
                        hashes.put("sha256_lowercase", SdkUtils.hashString(value.toLowerCase(), "SHA-256"));
                        hashes.put("sha256_uppercase", SdkUtils.hashString(value.toUpperCase(), "SHA-256"));

                        identities.put(key, hashes);
                    } else if (IdentityConstants.phoneKeys.contains(key)) {

                        // Phone keys get three hashes: MD5 of the lowercased value, and SHA-1 and
                        // SHA-256 of the normalised value as it is.
                        Map<String, String> hashes = new HashMap<>();
                        hashes.put("md5", SdkUtils.hashString(value.toLowerCase(), "MD5"));
                        hashes.put("sha1", SdkUtils.hashString(value, "SHA-1"));
                        hashes.put("sha256", SdkUtils.hashString(value, "SHA-256"));

                        identities.put(key, hashes);
                    } else {
                        // Keys that are neither primary nor phone keys are stored unhashed.
                        identities.put(key, value);
                    }

                }
            }

        } else {

            // With neither flag set, identities are converted by toRawIdentities and not hashed.
            identities = (Map<String, Object>) SdkUtils.toRawIdentities(properties);
        }
        return identities;
    }



}

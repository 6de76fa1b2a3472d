/*
 * Builds a standalone HTML page that shows one social media post inside a consent-gated embed. Two
 * getters read the embed script URL and the consent settings id from FcbApplication.UCHelper each
 * time they are read. socialContainer puts those two values into a page template and leaves three
 * brace placeholders in place. getEmbedData then escapes the link and fills the placeholders with
 * the type, the link and the viewport scale. Nothing is cached, so every call uses whatever state
 * the helper has at that moment.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

import androidx.compose.runtime.internal.StabilityInferred
import com.jalnenix.fcb.FcbApplication

@StabilityInferred(parameters = 1)
class SocialEmbedBuilder {
    /**
     * A getter with no backing field, so the value is computed again on every read. When the
     * result is empty, the template gets src="" on the external embed script tag.
     */
    private val scriptUrl: String
        get() {
            // The initialization flag is checked before UCHelper is touched. Before
            // initialization, the getter returns an empty string instead of reading the helper.
            return if (FcbApplication.isUCHelperInitialized) {
                // An initialized helper with a null embedScript also yields an empty string.
                // Callers therefore get an empty string in both cases.
                FcbApplication.UCHelper.embedScript ?: ""
            } else {
                ""
            }
        }

    /**
     * Computed on each read, like scriptUrl. The result is written into the data-settings-id
     * attribute of the consent script tag.
     */
    private val userCentricsId: String
        get() {
            return if (FcbApplication.isUCHelperInitialized) {
                // Any null along config, then usercentrics, then settingsId ends the safe-call
                // chain and falls back to an empty string. So a partly loaded config gives an
                // empty settings id rather than an exception.
                FcbApplication.UCHelper.config?.usercentrics?.settingsId ?: ""
            } else {
                ""
            }
        }

    /**
     * The template is rebuilt on every read. Only $userCentricsId and $scriptUrl are Kotlin string
     * templates, and they are inserted as is, without escaping. {SCALEFACTOR}, {SOCIALTYPE} and
     * {ENTRYLINK} carry no dollar sign, so they stay literal text for getEmbedData to replace.
     */
    private val socialContainer: String
        get() {
            // In the head, the two external script tags come before the inline script. Plain head
            // scripts run in document order, so SocialEmbed is already defined when social() is
            // called at the end of the inline block. The configuration object has a default entry
            // plus seven per-network entries, each with a button label and a privacy note. The
            // body holds one div whose attribute name carries the type. trimIndent removes the
            // blank first and last lines and strips the smallest common indent. That puts the
            // DOCTYPE line at column zero, while the other lines keep four extra spaces.
            val content = """
            <!DOCTYPE html>
                <html lang="en">
                <head>
                    <link rel="stylesheet" type="text/css" href="https://club.example/site/stylesheets/styles.concat.css"/>
                    <meta name="viewport" content="width=device-width, initial-scale={SCALEFACTOR}">
                    <script data-settings-id="$userCentricsId" src="https://app.usercentrics.eu/browser-ui/latest/bundle_legacy.js" id="usercentrics-cmp"></script>
                    <script src="$scriptUrl" type="text/javascript"></script>
                    <script>
                        function social() {
                            const socialEmbed = SocialEmbed({
                                default: {
                                    callToAction: 'Inhalte anzeigen',
                                    privacyNotes: 'Mit Klick auf den Button ermöglichen Sie es diesem sozialen Netzwerk, Ihre Daten (z. B. IP-Adresse) mit Hilfe von Cookies zu verarbeiten. Vorher kann das soziale Netzwerk keine Daten über Sie erheben, um Ihnen die Inhalte anzuzeigen.  Diese Einstellung wird für alle Inhalte des sozialen Netzwerks auf unserer Website gespeichert und Sie können dies jederzeit in der [Cookie-Einwilligungslösung](openUserConsents) ändern. Details:[Datenschutzerklärung](https://club.example/de/datenschutz)'
                                },
                                twitter: {
                                    callToAction: 'Twitter Inhalte anzeigen',
                                    privacyNotes: 'Mit Klick auf den Button ermöglichen Sie es diesem sozialen Netzwerk, Ihre Daten (z. B. IP-Adresse) mit Hilfe von Cookies zu verarbeiten. Vorher kann das soziale Netzwerk keine Daten über Sie erheben, um Ihnen die Inhalte anzuzeigen.  Diese Einstellung wird für alle Inhalte des sozialen Netzwerks auf unserer Website gespeichert und Sie können dies jederzeit in der [Cookie-Einwilligungslösung](openUserConsents) ändern. Details:[Datenschutzerklärung](https://club.example/de/datenschutz)'
                                },
                                x: {
                                    callToAction: 'X Inhalte anzeigen',
                                    privacyNotes: 'Mit Klick auf den Button ermöglichen Sie es diesem sozialen Netzwerk, Ihre Daten (z. B. IP-Adresse) mit Hilfe von Cookies zu verarbeiten. Vorher kann das soziale Netzwerk keine Daten über Sie erheben, um Ihnen die Inhalte anzuzeigen.  Diese Einstellung wird für alle Inhalte des sozialen Netzwerks auf unserer Website gespeichert und Sie können dies jederzeit in der [Cookie-Einwilligungslösung](openUserConsents) ändern. Details:[Datenschutzerklärung](https://club.example/de/datenschutz)'
                                },
                                youtube: {
                                    callToAction: 'YouTube Inhalte anzeigen',
                                    privacyNotes: 'Mit Klick auf den Button ermöglichen Sie es diesem sozialen Netzwerk, Ihre Daten (z. B. IP-Adresse) mit Hilfe von Cookies zu verarbeiten. Vorher kann das soziale Netzwerk keine Daten über Sie erheben, um Ihnen die Inhalte anzuzeigen.  Diese Einstellung wird für alle Inhalte des sozialen Netzwerks auf unserer Website gespeichert und Sie können dies jederzeit in der [Cookie-Einwilligungslösung](openUserConsents) ändern. Details:[Datenschutzerklärung](https://club.example/de/datenschutz)'
                                },
                                facebook: {
                                    callToAction: 'Facebook Inhalte anzeigen',
                                    privacyNotes: 'Mit Klick auf den Button ermöglichen Sie es diesem sozialen Netzwerk, Ihre Daten (z. B. IP-Adresse) mit Hilfe von Cookies zu verarbeiten. Vorher kann das soziale Netzwerk keine Daten über Sie erheben, um Ihnen die Inhalte anzuzeigen.  Diese Einstellung wird für alle Inhalte des sozialen Netzwerks auf unserer Website gespeichert und Sie können dies jederzeit in der [Cookie-Einwilligungslösung](openUserConsents) ändern. Details:[Datenschutzerklärung](https://club.example/de/datenschutz)'
                                },
                                instagram: {
                                    callToAction: 'Instagram Inhalte anzeigen',
                                    privacyNotes: 'Mit Klick auf den Button ermöglichen Sie es diesem sozialen Netzwerk, Ihre Daten (z. B. IP-Adresse) mit Hilfe von Cookies zu verarbeiten. Vorher kann das soziale Netzwerk keine Daten über Sie erheben, um Ihnen die Inhalte anzuzeigen.  Diese Einstellung wird für alle Inhalte des sozialen Netzwerks auf unserer Website gespeichert und Sie können dies jederzeit in der [Cookie-Einwilligungslösung](openUserConsents) ändern. Details:[Datenschutzerklärung](https://club.example/de/datenschutz)'
                                },
                                giphy: {
                                    callToAction: 'Giphy Inhalt anzeigen',
                                    privacyNotes: 'Mit Klick auf den Button ermöglichen Sie es diesem sozialen Netzwerk, Ihre Daten (z. B. IP-Adresse) mit Hilfe von Cookies zu verarbeiten. Vorher kann das soziale Netzwerk keine Daten über Sie erheben, um Ihnen die Inhalte anzuzeigen. Diese Einstellung wird für alle Inhalte des sozialen Netzwerks auf unserer Website gespeichert und Sie können dies jederzeit in der [Cookie-Einwilligungslösung](openUserConsents) ändern. Details:[Datenschutzerklärung](https://club.example/de/datenschutz)'
                                },
                                tagboard: {
                                    callToAction: 'Tagboard Inhalte anzeigen',
                                    privacyNotes: 'Um die Inhalte der folgenden Social Media Posts zu sehen, ist es notwendig, dass Sie es den drei sozialen Netzwerken Facebook, Instagram und Twitter durch Klick auf den Button (siehe oben) ermöglichen, Ihre Daten (z. B. IP-Adresse) mit Hilfe von Cookies zu verarbeiten. Eine Auswahl einzelner sozialer Netzwerke ist technisch hier – im Gegensatz zu Social Embeds oder GIFs an anderen Stellen dieser Website - nicht möglich. Diese Einstellung wird für alle Inhalte der sozialen Netzwerke auf unserer Website gespeichert und Sie können dies jederzeit in der [Cookie-Einwilligungslösung](openUserConsents) ändern. Weitere Informationen finden Sie in unserer [Datenschutzerklärung](https://club.example/de/datenschutz)'
                                }
                            });
                            socialEmbed.run();
                        }
                        social();
                    </script>
                </head>
                <body>
                    <div class="social-embed-preview">
                        <div class="social-embed" data-social-{SOCIALTYPE}="{ENTRYLINK}"></div>
                    </div>
                </body>
            </html>
            """.trimIndent()
            return content
        }

    /**
     * Builds one embed page. The entity replacements above run with "&" first, so the "&" in
     * "&quot;", "&lt;" and "&gt;" is not escaped again. The type goes into the attribute name
     * data-social-{type} without escaping. A null scaleFactor becomes 1.0. For example,
     * ("twitter", "a?b=1&c=2", null) gives data-social-twitter="a?b=1&amp;c=2" and
     * initial-scale=1.0.
     */
    fun getEmbedData(type: String, entryLink: String, scaleFactor: Float?): String {
        // The link is placed inside an HTML attribute, so it is escaped first
        val escapedEntryLink = entryLink.replace("&", "&amp;")
            .replace("\"", "&quot;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
        // Placeholders are replaced in order: type, then link, then scale. Each replace scans the
        // whole string, including text inserted by earlier steps. So a type or link that itself
        // contains one of the later placeholder strings would have that text replaced too. The
        // scale uses Float.toString. For example, 0.75f gives initial-scale=0.75 and 2f gives
        // initial-scale=2.0.
        return socialContainer.replace("{SOCIALTYPE}", type)
            .replace("{ENTRYLINK}", escapedEntryLink)
            .replace("{SCALEFACTOR}", "${scaleFactor ?: 1.0f}")
    }
}

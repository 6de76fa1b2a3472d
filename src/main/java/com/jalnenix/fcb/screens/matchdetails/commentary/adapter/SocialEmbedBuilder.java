package com.jalnenix.fcb.screens.matchdetails.commentary.adapter;

/**
 * Builds the HTML page of one social embed in a ticker row: the consent script with the given
 * settings id, the social embed script, and one embed element of the given network.
 */
public class SocialEmbedBuilder {

    private final String settingsId;
    private final String scriptUrl;

    public SocialEmbedBuilder(String settingsId, String scriptUrl) {
        this.settingsId = settingsId == null ? "" : settingsId;
        this.scriptUrl = scriptUrl == null ? "" : scriptUrl;
    }

    /**
     * The link goes into an HTML attribute, so it is escaped ("&" first); the type becomes the
     * attribute name data-social-{type}.
     */
    public String getEmbedData(String type, String entryLink) {
        String escapedEntryLink = (entryLink == null ? "" : entryLink)
                .replace("&", "&amp;")
                .replace("\"", "&quot;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
        return "<!DOCTYPE html>\n"
                + "<html lang=\"en\">\n"
                + "<head>\n"
                + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                + "    <script data-settings-id=\"" + settingsId + "\" src=\"https://app.usercentrics.eu/browser-ui/latest/bundle_legacy.js\" id=\"usercentrics-cmp\"></script>\n"
                + "    <script src=\"" + scriptUrl + "\" type=\"text/javascript\"></script>\n"
                + "    <script>\n"
                + "        function social() {\n"
                + "            const socialEmbed = SocialEmbed({\n"
                + "                default: {\n"
                + "                    callToAction: 'Inhalte anzeigen'\n"
                + "                }\n"
                + "            });\n"
                + "            socialEmbed.run();\n"
                + "        }\n"
                + "        social();\n"
                + "    </script>\n"
                + "</head>\n"
                + "<body>\n"
                + "    <div class=\"social-embed-preview\">\n"
                + "        <div class=\"social-embed\" data-social-" + type + "=\"" + escapedEntryLink + "\"></div>\n"
                + "    </div>\n"
                + "</body>\n"
                + "</html>";
    }
}

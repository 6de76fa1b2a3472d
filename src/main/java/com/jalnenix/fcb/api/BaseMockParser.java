package com.jalnenix.fcb.api;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * Base for parsers that build objects from JSON files stored in the app's assets.
 */
public abstract class BaseMockParser
{
    @NonNull
    private final ObjectMapper objectMapper;
    @NonNull
    private final Resources resources;

    public BaseMockParser(@NonNull ObjectMapper objectMapper, @NonNull Resources resources)
    {
        this.objectMapper = objectMapper;
        this.resources = resources;
    }

    /**
     * Parses the file content as a JSON structure
     *
     * @param assetContent Asset content
     * @param typeReference JSON structure reference
     * @param <T> JSON return type
     *
     * @return JSON structure
     */
    @NonNull
    protected <T> T parseAsset(@NonNull ByteString assetContent, @NonNull TypeReference<T> typeReference) throws IOException
    {
        // The bytes are decoded as UTF-8 before Jackson reads them, so assets must be UTF-8
        // encoded.
        return objectMapper.readValue(assetContent.utf8(), typeReference);
    }

    /**
     * Reads file content as byte string
     *
     * @param path Asset path
     *
     * @return File content
     *
     * @throws IOException (file reading exception)
     */
    @NonNull
    protected ByteString getAsset(@NonNull String path) throws IOException
    {
        // Reads the whole asset into memory. A path that does not exist makes open throw
        // IOException.
        BufferedSource fileSource = Okio.buffer(Okio.source(resources.getAssets().open(path)));
        ByteString data = fileSource.readByteString();
        fileSource.close();
        return data;
    }
}

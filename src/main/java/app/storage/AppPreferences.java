/*
 * Stores app settings in one private SharedPreferences file. getPref and putValue pick the typed
 * accessor from the runtime class of the default or value passed in, and the named getters and
 * setters call these two with fixed keys. A shared instance is created by initInstance and then
 * read through getInstance. The password is kept as Base64 ciphertext under KEY_PASS_AUTH, with
 * its IV under a separate key written by setPasswordIv, and getDecryptedPassword needs both.
 * Contact group expansion state is kept as a JSON list under CONTACT_GROUP_EXPAND.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import vn.ralrerio.main.models.ContactObject;
import app.contacts2.ContactManager;
import app.core.AppUtils;
import app.core.KeystoreDecryptor;
import app.core.KeystoreEncryptor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import vn.ralrerio.main.models.ContactGroupExpands;

public class AppPreferences {
    /**
     * Held weakly so the shared instance does not keep the context alive; only setPassword reads
     * it after construction.
     */
    private final WeakReference<Context> contextRef;

    private final SharedPreferences prefs;

    private static AppPreferences instance;

    public AppPreferences(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.prefs = context.getSharedPreferences("vn.ralrerio.mfamily", Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance() {
        return instance;
    }

    /**
     * Only the first call builds the instance, and the context passed on later calls is ignored;
     * getInstance returns null until this has run.
     */
    public static synchronized AppPreferences initInstance(Context context) {
        if (instance == null) instance = new AppPreferences(context);
        return instance;
    }

    /**
     * Removes every key in this file, including the stored password ciphertext and its IV.
     */
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public String getPasswordIv() {
        return (String) getPref("namembiz", "");
    }

    /**
     * Decodes the stored Base64 ciphertext and IV and decrypts them with the "mFamily" keystore
     * key; any exception is printed and yields null.
     */
    public String getDecryptedPassword() {
        String iv = getPasswordIv();
        String result = null;
        try {
            KeystoreDecryptor decryptor = new KeystoreDecryptor();
            result = decryptor.decrypt("mFamily",
                    Base64.decode((String) getPref("KEY_PASS_AUTH", ""), Base64.DEFAULT),
                    Base64.decode(iv, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The class of def decides which getter runs and what comes back. For example,
     * getPref("KEY_CHECK_USER_ROLE", -1) boxes -1 to Integer and calls getInt. A null def or any
     * other class returns null without reading.
     */
    public Object getPref(String key, Object def) {
        if (def instanceof String) { // string
            return prefs.getString(key, String.valueOf(def));
        }
        else if (def instanceof Integer) { // int
            return prefs.getInt(key, (Integer) def);
        }
        else if (def instanceof Long) { // long
            return prefs.getLong(key, (Long) def);
        }
        else if (def instanceof Float) { // float
            return prefs.getFloat(key, (Float) def);
        }
        else if (def instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) def);
        }
        else if (def instanceof Set) {
            return prefs.getStringSet(key, (Set<String>) def);
        }
        return null;
    }

    public String getUserAuth() {
        return (String) getPref("KEY_USER_AUTH", "");
    }

    public int getUserRole() {
        // Returns -1 when no role has been stored.
        return (Integer) getPref("KEY_CHECK_USER_ROLE", -1);
    }

    /**
     * Removes a setting
     * @param key The setting to be removed
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * With a stored list, only the first entry whose trimmed name equals the trimmed groupName is
     * changed. With no stored list, the list is seeded from the contacts instead.
     */
    public void setContactGroupExpanded(String groupName, boolean isExpanded) {
        String json = (String) getPref("CONTACT_GROUP_EXPAND", "");
        if (json != null && !AppUtils.isEmpty(json)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ContactGroupExpands>>() {}.getType();

            try {
                List<ContactGroupExpands> contactGroupExpands = gson.fromJson(json, type);
                // An empty list writes nothing; if no name matches, the parsed list is written
                // back unchanged. A parse or other exception leaves the stored JSON as it was.
                if (contactGroupExpands != null && contactGroupExpands.size() > 0) {
                    for (ContactGroupExpands contactGroupExpand : contactGroupExpands) {
                        if (contactGroupExpand.getName().trim().equals(groupName.trim())) {
                            contactGroupExpand.setExpanded(isExpanded);
                            break;
                        }
                    }

                    String replaceJson = new Gson().toJson(contactGroupExpands);
                    putValue("CONTACT_GROUP_EXPAND", replaceJson);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            // Creates one entry per current contact, each set to isExpanded rather than only the
            // named group; nothing is stored if getContacts returns null.
            List<ContactObject> contactObjects = ContactManager
                    .peekInstance()
                    .getContacts();
            if (contactObjects != null) {
                List<ContactGroupExpands> listJsons = new ArrayList<>();
                for (int i = 0; i < contactObjects.size(); i++) {
                    listJsons.add(new ContactGroupExpands(contactObjects.get(i).getName(), isExpanded));
                }

                String newJson = new Gson().toJson(listJsons);
                putValue("CONTACT_GROUP_EXPAND", newJson);
            }
        }
    }

    /**
     * Store data in sharePrefs
     */
    public void putValue(String key, Object data) {
        // The class of data picks the setter, so putValue("KEY_AUTHORIZED", true) calls
        // putBoolean. Null or an unsupported class puts nothing, though apply still runs.
        SharedPreferences.Editor editor = prefs.edit();
        if (data instanceof String) {
            editor.putString(key, String.valueOf(data));
        }
        else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        }
        else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        }
        else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        }
        else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        }
        else if (data instanceof Set) {
            editor.putStringSet(key, (Set<String>) data);
        }
        editor.apply();
    }

    public void setAuthorized(boolean authorized) {
        putValue("KEY_AUTHORIZED", authorized);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        putValue("IsFirstTimeLaunch", isFirstTime);
    }

    public void setPasswordIv(String value) {
        putValue("namembiz", value);
    }

    /**
     * Encrypts with the "mFamily" keystore key and stores the ciphertext only; the IV must be
     * stored through setPasswordIv for getDecryptedPassword to work.
     */
    public void setPassword(String password) {
        KeystoreEncryptor encryptor = new KeystoreEncryptor(contextRef.get());
        String strResult = null;
        try {
            strResult = Base64.encodeToString(encryptor.encrypt("mFamily", password), Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | NoSuchProviderException
                | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException
                | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }
        // If encryption threw, strResult is null and putValue writes nothing, so any earlier
        // ciphertext stays in place.
        putValue("KEY_PASS_AUTH", strResult);
    }

    public void setUserAuth(String userAuth) {
        putValue("KEY_USER_AUTH", userAuth);
    }
}

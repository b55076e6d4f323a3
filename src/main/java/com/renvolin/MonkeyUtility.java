/*
 * Collects helpers used across the app: a lazily created shared instance, string cleanup, pseudo
 * device IDs and version-1-style UUIDs, a 16-bit CRC used to make numeric one-time codes,
 * contact-provider queries and cached binary files. The contact methods walk ContentResolver
 * cursors, run a second query per contact for its phone rows, and close each inner cursor before
 * moving on. The file helpers build cache file names from an id and a base name. On write they can
 * gzip data behind a 4-byte length prefix, and on read they can return the first ZIP entry as
 * text. The class has no instance fields, so every instance method behaves the same on any
 * instance.
 */
package com.renvolin;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MonkeyUtility
{
    /**
     * Pattern used by now(): four-digit year, 24-hour clock and seconds, with no time zone and no
     * milliseconds.
     */
    public final static String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss";
    /**
     * Shared instance, created on the first getInstance() call and never reset afterwards.
     */
    private static MonkeyUtility m_sInstance;

    public MonkeyUtility()
    {
    }

    /**
     * Replaces each character outside ASCII letters and digits with one space, so the length is
     * unchanged: "a-b!" becomes "a b ". Accented letters are replaced as well.
     */
    public String removeNonAlphanumeric(String inputStr)
    {
        return inputStr.replaceAll("[^a-zA-Z0-9]", " ");
    }

    /**
     * The short part is "35" followed by seven digits, each the length of one Build field mod 10;
     * a BOARD of length 13 contributes 3. Each UUID half is a String hashCode, an int
     * sign-extended to long, so the same device gives the same ID on every call.
     */
    public  static String getUniquePseudoID() {
        // Device part of the ID, built from the lengths of the build properties
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);

        String serial = null;
        try {
            // Build.SERIAL is read by reflection. Any exception here, including a missing field or
            // a null value reaching toString(), goes to the catch block, which hashes the fixed
            // text "serial" instead.
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            // Return the ID combined with the device serial
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // Fallback value when the serial is not available
            serial = "serial";
        }

        // Combine the values by using the UUID class to create the identifier
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * Maps the empty string and the exact, case-sensitive text "null" to ""; compareTo is 0 only
     * for an exact match, and every other string is returned unchanged.
     */
    public String ValidateNull(String inStr)
    {
        if(inStr.isEmpty() || (0 == inStr.compareTo("null")))
            return "";
        else
            return inStr;
    }

    /**
     * Returns the text between the first and second spaces: "+1 555 0100" gives "555", and " 123"
     * gives "123" because a leading space yields an empty first element. Input with no space
     * leaves one element, and index 1 throws ArrayIndexOutOfBoundsException.
     */
    public String phoneNumberWithOutCountryCode(String strphoneWithCC)
    {
        String [] splitPhoneNumber = Pattern.compile(" ").split(strphoneWithCC);
        return splitPhoneNumber[1];
    }
    /**
     * Lazily creates the shared instance. The method is synchronized, so two threads that both
     * call it first cannot each create one.
     */
    public static synchronized MonkeyUtility getInstance()
    {
        if (m_sInstance == null) {
            m_sInstance = new MonkeyUtility();
        }
        return m_sInstance;
    }

    /**
     * Takes the CRC-16 of a fresh random UUID's 36-character ASCII text and returns it in decimal,
     * from "0" to "65535". There is no zero-padding, so the code is 1 to 5 digits long.
     */
    public String GenerateOTP16()
    {
        UUID uid = UUID.randomUUID();
        int checksum = GenerateChecksumCRC16(uid.toString().getBytes(StandardCharsets.US_ASCII));
        return String.valueOf(checksum);
    }

    /**
     * Collects the names of contacts whose display name equals the trimmed ContactName, then
     * appends the name that getContactName finds for the trimmed number. The same name can appear
     * twice, once from each lookup. The number lookup is skipped when the first query returns no
     * cursor.
     */
    private ArrayList<String> getAllMobileContacts(ContentResolver cr,String ContactName,String WhatsappNumber) {
        String phoneNumber = null;
        ArrayList<String> Contact = new ArrayList<>();

        String strContactName = ContactName.trim();

        Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
        String _ID = ContactsContract.Contacts._ID;
        String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
        String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;

        Uri PhoneCONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String Phone_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

        ContentResolver contentResolver = cr;
        // The name is passed as a bound selection argument, so it is matched literally against
        // DISPLAY_NAME.
        Cursor cursor = contentResolver.query(CONTENT_URI, null,DISPLAY_NAME + "=?", new String[]{strContactName}, null);
        int contactCount = (cursor != null)?cursor.getCount():0;

        // Loop for every contact in the phone
        if (contactCount > 0) {

            while (cursor != null && cursor.moveToNext()) {
                String contact_id = cursor.getString(cursor.getColumnIndex(_ID));
                String name = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME));
                Contact.add(name);

                int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(HAS_PHONE_NUMBER));

                if (hasPhoneNumber > 0) {

                    //This is to read multiple phone numbers associated with the same contact
                    Cursor phoneCursor = contentResolver.query(PhoneCONTENT_URI, null, Phone_CONTACT_ID + " = ?", new String[]{contact_id}, null);

                    while (phoneCursor.moveToNext()) {
                        phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER));
                    }
                    phoneCursor.close();
                }
            }
        }
        String strContactname;
        if (cursor != null)
        {
            cursor.close();
            strContactname = getContactName(cr, WhatsappNumber.trim());
            if(null != strContactname)
                Contact.add(strContactname);
        }
        return Contact;
    }

    /**
     * Resolves a phone number to a display name through the PhoneLookup filter URI. Uri.encode
     * keeps characters such as '+' or '#' intact in the path. Returns the first row's name, or
     * null when the query gives no cursor or no rows.
     */
    public static String getContactName(ContentResolver cr, String number)
    {
        String contactName = null;
        Cursor contactLookup = cr.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
        if (contactLookup == null)
            return contactName;

        if (contactLookup.moveToFirst()) {
            contactName = contactLookup.getString(contactLookup.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
        }

        if (contactLookup != null && !contactLookup.isClosed()) {
            contactLookup.close();
        }

        return contactName;
    }

    /**
     * Returns the name matches from getAllMobileContacts when there are any. Otherwise it scans
     * raw contacts of the selected account type and returns at most one number: that of the first
     * raw contact whose first phone row equals WhatsappNumber exactly. If that row's display name
     * equals the number, the list stays empty. A non-empty result therefore holds either names or
     * one number, depending on which branch produced it.
     */
    public ArrayList<String> FindWhatsappContact(ContentResolver cr,String ContactName,String WhatsappNumber) {

        ArrayList<String> strContact = getAllMobileContacts(cr,ContactName,WhatsappNumber);
        int iContactCount = strContact.size();
        if(0 != iContactCount)
            return strContact;

        Uri rawContactUri = ContactsContract.RawContacts.CONTENT_URI;
        String _id = ContactsContract.RawContacts._ID;
        String account_type = ContactsContract.RawContacts.ACCOUNT_TYPE;
        String contact_id = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;

        Uri phoneContentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String contact_id_phone = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String mobile_number = ContactsContract.CommonDataKinds.Phone.NUMBER;
        String display_name_phone = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;

        // Bound-argument selection on RawContacts.ACCOUNT_TYPE; only raw contacts of that account
        // type are scanned.
        String whats_app_selection =  account_type + "= ?";
        String selection_arg =  "com.whatsapp";

        // The projection includes the contact id so that each raw contact can be joined to its
        // phone rows.
        Cursor mCurRawContacts = cr.query(rawContactUri, new String[] {_id, contact_id},
                whats_app_selection, new String[] {selection_arg}, null);

        ArrayList<String> WhatsAppContacts = new ArrayList<>();

        String whats_app_number = null;
        String name = null;

        if(null != mCurRawContacts)
        {
            if (mCurRawContacts.getCount() > 0) {
                if (mCurRawContacts.moveToFirst()) {
                    // Inside this do-while, continue jumps to the moveToNext() condition, so
                    // skipped rows still advance the cursor.
                    do {
                        String strContactId = mCurRawContacts.getString(mCurRawContacts.getColumnIndex(contact_id));
                        // Skip raw contacts without a contact id
                        if (null == strContactId)
                            continue;
                        // Look up the phone entry of this contact
                        Cursor phone_cur = cr.query(phoneContentUri,
                                new String[]{contact_id_phone, mobile_number, display_name_phone},
                                contact_id_phone + " = ?", new String[]{strContactId}, null);

                        if (null != phone_cur) {
                            // A contact with no phone rows has nothing to compare.
                            if (!phone_cur.moveToFirst()) {
                                phone_cur.close();
                                continue;
                            }

                            // Only the first phone row of each contact is read, so a contact with
                            // several numbers is compared on that row alone.
                            phone_cur.getString(phone_cur.getColumnIndex(contact_id_phone));
                            name = phone_cur.getString(phone_cur.getColumnIndex(display_name_phone));
                            String strMobileNumber = phone_cur.getString(phone_cur.getColumnIndex(mobile_number));
                            phone_cur.close();

                            // The match is on the stored text, so "+1 555 0100" and "+15550100"
                            // are different numbers here.
                            if (0 != WhatsappNumber.compareTo(strMobileNumber))
                                continue;
                            else if(0 == name.compareTo(WhatsappNumber))
                                break;
                            else {
                                whats_app_number = strMobileNumber;
                                WhatsAppContacts.add(whats_app_number);
                                // Stops the scan at the first match, leaving exactly one number in
                                // the list.
                                break;
                            }
                        }
                    } while (mCurRawContacts.moveToNext());
                    mCurRawContacts.close();
                }
            }
        }
        return WhatsAppContacts;
    }

    /**
     * Formats the current local time with DATE_FORMAT_NOW; false wraps the result in parentheses.
     * A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
     */
    public String now(boolean bDate) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);

        if(bDate)
            return sdf.format(cal.getTime());
        else
            return "(" + sdf.format(cal.getTime()) + ")";
    }

    /**
     * Collects the first phone number of every raw contact of the selected account type, in cursor
     * order, with no filtering or deduplication. Two raw contacts linked to one contact both add
     * that contact's number. A raw contact with no contact id or no phone rows adds nothing.
     */
    public ArrayList<String> getAllWhatsappContacts(ContentResolver cr) {
        Uri rawContactUri = ContactsContract.RawContacts.CONTENT_URI;
        String _id = ContactsContract.RawContacts._ID;
        String account_type = ContactsContract.RawContacts.ACCOUNT_TYPE;
        String contact_id = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;

        Uri phoneContentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String contact_id_phone = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String mobile_number = ContactsContract.CommonDataKinds.Phone.NUMBER;
        String display_name_phone = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;

        String whats_app_selection =  account_type + "= ?";
        String selection_arg =  "com.whatsapp";

        Cursor mCurRawContacts = cr.query(rawContactUri, new String[] {_id, contact_id},
                whats_app_selection, new String[] {selection_arg}, null);

        ArrayList<String> WhatsAppContacts = new ArrayList<>();

        String whats_app_number = null;

        if(null != mCurRawContacts)
        {
            if (mCurRawContacts.getCount() > 0) {
                if (mCurRawContacts.moveToFirst()) {
                    do {
                        String strContactId = mCurRawContacts.getString(mCurRawContacts.getColumnIndex(contact_id));
                        // Skip raw contacts without a contact id
                        if (null == strContactId)
                            continue;
                        // Look up the phone entry of this contact
                        Cursor phone_cur = cr.query(phoneContentUri,
                                new String[]{contact_id_phone, mobile_number, display_name_phone},
                                contact_id_phone + " = ?", new String[]{strContactId}, null);

                        if (null != phone_cur) {
                            // A contact with no phone rows has nothing to compare.
                            if (!phone_cur.moveToFirst()) {
                                phone_cur.close();
                                continue;
                            }

                            phone_cur.getString(phone_cur.getColumnIndex(contact_id_phone));
                            phone_cur.getString(phone_cur.getColumnIndex(display_name_phone));
                            String strMobileNumber = phone_cur.getString(phone_cur.getColumnIndex(mobile_number));
                            phone_cur.close();

                            whats_app_number = strMobileNumber;
                            WhatsAppContacts.add(whats_app_number);
                        }
                    } while (mCurRawContacts.moveToNext());
                    mCurRawContacts.close();
                }
            }
        }
        return WhatsAppContacts;
    }

    /**
     * Builds the lower half of a version-1-style UUID. The mask keeps the low 62 random bits, and
     * adding 0x8000000000000000 sets the top two bits to 10, which UUID.variant() reports as 2.
     * The masked value is below 2^62, so the addition never carries and acts as a bitwise OR.
     */
    private static long get64LeastSignificantBitsForVersion1()
    {
        Random random = new Random();
        long random63BitLong = random.nextLong() & 0x3FFFFFFFFFFFFFFFL;
        long variant3BitFlag = 0x8000000000000000L;
        return random63BitLong + variant3BitFlag;
    }
    /**
     * Packs System.currentTimeMillis() into the upper half in version-1 field order: time bits
     * 0-31 go to bits 32-63, bits 32-47 to bits 16-31, and bits 48-59 to bits 0-11. 0x1000 sets
     * the version nibble in bits 12-15 to 1. Any millisecond count below 2^48 leaves time_hi at 0.
     */
    private static long get64MostSignificantBitsForVersion1()
    {
        final long c_time = System.currentTimeMillis();
        final long time_low = (c_time & 0x0000_0000_FFFF_FFFFL) << 32;
        final long time_mid  = ((c_time >> 32)  & 0xFFFFL) << 16;
        final long time_hi = ((c_time >> 48 )  & 0x0FFFL);
        return (time_low | time_mid | time_hi | 0x1000L );
    }

    /**
     * The result reports version 1 and variant 2. Two calls in the same millisecond share the
     * upper half and differ only in the random lower half.
     */
    public static UUID generateType1UUID()
    {
        long most64SigBits = get64MostSignificantBitsForVersion1();
        long least64SigBits = get64LeastSignificantBitsForVersion1();
        return new UUID(most64SigBits, least64SigBits);
    }

    /**
     * Appends one CFriendMobileNumber for each contact with a non-empty number, pairing its
     * display name with the last phone row returned. The return value is the list's final size,
     * which includes entries already present: with 3 passed in and 2 added, it returns 5.
     */
    public long getAllMobileContacts(ContentResolver cr, ArrayList<CFriendMobileNumber> Contact) {
        String phoneNumber = null;
        Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
        String _ID = ContactsContract.Contacts._ID;
        String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
        String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;

        Uri PhoneCONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String Phone_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

        ContentResolver contentResolver = cr;
        Cursor cursor = contentResolver.query(CONTENT_URI, null,null, null, null);
        int contactCount = (cursor != null)?cursor.getCount():0;

        // Loop for every contact in the phone
        if (contactCount > 0) {

            while (cursor != null && cursor.moveToNext()) {
                String contact_id = cursor.getString(cursor.getColumnIndex(_ID));
                String name = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME));
                int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(HAS_PHONE_NUMBER));

                if (hasPhoneNumber > 0) {
                    //This is to read multiple phone numbers associated with the same contact
                    Cursor phoneCursor = contentResolver.query(PhoneCONTENT_URI, null, Phone_CONTACT_ID + " = ?", new String[]{contact_id}, null);

                    // Reset for each contact, so a contact whose phone query has no rows cannot
                    // reuse the previous contact's number.
                    phoneNumber = null;
                    while (phoneCursor.moveToNext()) {

                        phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER));
                    }
                    phoneCursor.close();
                    // Null or empty numbers are skipped, so a contact flagged as having a number
                    // but yielding none is left out.
                    if(phoneNumber != null && phoneNumber.length() > 0) {
                        CFriendMobileNumber Friend = new CFriendMobileNumber(name, phoneNumber);
                        Contact.add(Friend);
                    }
                }
            }
        }
        if (cursor != null)
        {
            cursor.close();
        }
        return Contact.size();
    }
    /* Start code to calculate 16 bit CRC value */
    public int GenerateChecksumCRC16(byte[] abt) {

        // Bitwise CRC-16 with initial value 0xFFFF and polynomial 0x1021, taking each byte most
        // significant bit first, with no final XOR; the result lies in 0..65535. An empty array
        // returns 65535. For a first byte 0x00, the first step sees register bit 15 = 1 and data
        // bit 0, so 0xFFFF shifts to 0xFFFE and is XORed with 0x1021, giving 0xEFDF.
        int i,j;
        for(j=0,i=0xFFFF; j< abt.length; j++){
            // d is shifted left and masked to 8 bits at each step, so d>>7 gives the next data
            // bit.
            for(int k=0,d=abt[j]; k<8; k++,d=(d<<1)&0xFF){
                boolean DataBit =((i>>15)^(d>>7))>0;
                // Masking with 0xFFFF after the shift drops bit 16 and keeps the register 16 bits
                // wide.
                i=((i<<1)&0xFFFF)^(DataBit?0x1021:0x00);
            }
        }
        return i;
    }
    /* End code to calculate 16 bit CRC value */

    boolean SaveBinTofile(File Path, byte[] bin,boolean compressData)
    {
        // Writes bin to Path, replacing any existing content. With compressData the file holds
        // compress()'s 4-byte length prefix followed by the gzip stream. Returns true after close;
        // on any I/O failure, including a missing parent directory, it prints the trace and
        // returns false.
        try {
            FileOutputStream out = new FileOutputStream(Path);
            if(compressData){
                out.write(compress(bin));
            } else {
                out.write(bin);
            }
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
                e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the file's bytes, or null when the file is missing or reading fails. With
     * cmpResponse the bytes are parsed as a ZIP archive and replaced by the text of its first
     * entry, re-encoded in the platform default charset.
     */
    byte[] ReadfileBinDat(File Path, boolean cmpResponse)
    {
        byte[] inBytes = null;

        if(Path.exists())
        {
            try {
                InputStream inputStream = new FileInputStream(Path);
                inBytes = new byte[(int) Path.length()];
                inputStream.read(inBytes);
                inputStream.close();
                if (cmpResponse) {
                    String Res;
                    BufferedInputStream TempInputStream;
                    ByteArrayInputStream is = new ByteArrayInputStream(inBytes);
                    TempInputStream = new BufferedInputStream( is);

                    Res = unpackZiptoJson(TempInputStream);
                    inBytes = Res.getBytes();
                }
                return inBytes;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * The file name is strFileName + "_" + strId + ".bin", so "state" and "12" give
     * "state_12.bin". SaveBinaryFile builds the same name, so the two must change together.
     */
    public byte[] GetFileBinaryData(String strId,String strFileName,File cacheFileDir, boolean cmpResponse)
    {
        String strBinFileName;
        String strBaseName = strFileName+"_"+strId;
        strBinFileName = strBaseName + ".bin";
        File binDataFile = new File(cacheFileDir, strBinFileName);
        // A missing file returns null here without calling ReadfileBinDat. ReadfileBinDat also
        // returns null on read errors, so callers cannot tell the two cases apart.
        if(binDataFile.exists()){
            byte[] stateBin = ReadfileBinDat(binDataFile,cmpResponse);
            return stateBin;
        }
        else
        {
            return null;
        }
    }

    /**
     * Stores buffer under the same name that GetFileBinaryData reads, overwriting any earlier file
     * for this id and name, and returns SaveBinTofile's success flag.
     */
    public boolean SaveBinaryFile(String strId,String strFileName,File cacheFileDir,byte[]buffer,boolean compressData)
    {
        String strBinFileName;
        String strBaseName;
        strBaseName = strFileName+"_"+strId;
        strBinFileName = strBaseName + ".bin";
        File binDataFile = new File(cacheFileDir, strBinFileName);
        return SaveBinTofile(binDataFile,buffer,compressData);
    }

    /**
     * Reads only the first entry of a ZIP stream and returns its content as a String. It returns
     * null when there is no entry, when the first entry is a directory, or when the entry is
     * empty. On an I/O error it prints the trace and returns whatever text was collected before
     * the failure, possibly null.
     */
    public String unpackZiptoJson(BufferedInputStream in)
    {
        ZipInputStream zipInputStream = null;
        ZipEntry entry = null;
        String zippedData = null;
        byte[] zbuffer = new byte[1024*2];
        int l = 0;

        try
        {
            zipInputStream = new ZipInputStream( in);
            entry = zipInputStream.getNextEntry();
            if( entry == null || entry.isDirectory())
            {
                return null;
            }

            // Each chunk of up to 2048 bytes is decoded on its own with the platform default
            // charset and appended to the result.
            while( (l = zipInputStream.read(zbuffer)) != -1)
            {
                if( zippedData == null)
                    zippedData = new String( zbuffer, 0, l);
                else
                {
                    String temp = new String( zbuffer, 0, l);
                    zippedData += temp;
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return zippedData;
    }

    /**
     * Inflates zlib data. The output buffer starts at the input size and grows as needed.
     */
    public byte[] inflate(byte[] data) throws IOException, DataFormatException
    {
        // A default Inflater expects a zlib header, not raw deflate or gzip data; malformed input
        // makes inflate() throw DataFormatException.
        Inflater decompressor = new Inflater();
        decompressor.setInput(data);
        // Create an expandable byte array to hold the decompressed data
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        // Decompress the data
        byte[] buf = new byte[1024];
        // The loop ends only when the Inflater reaches the end of the zlib stream; any bytes after
        // that end are ignored.
        while (!decompressor.finished()) {
            int count = decompressor.inflate(buf);
            // Input that ends before the stream does leaves nothing to inflate.
            if (count == 0 && (decompressor.needsInput() || decompressor.needsDictionary()))
                throw new IOException("Unexpected end of zlib input");
            outputStream.write(buf, 0, count);
        }
        outputStream.close();
        byte[] output = outputStream.toByteArray();
        return output;
    }

    /**
     * Reverses compress(): it skips the 4-byte length prefix without reading its value and gunzips
     * the rest. Input of 4 bytes or fewer, or any gzip error, returns null. For compress(new
     * byte[10]) the prefix 0A 00 00 00 is skipped and the ten zero bytes are restored.
     */
    public byte[] decompress(byte[] data)
    {
        byte[] output = null;
        if (data.length > 4)
        {
            try
            {
                GZIPInputStream gis = new GZIPInputStream( new ByteArrayInputStream(data, 4, data.length - 4));
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                int i =0;
                // Copies one byte per read() until -1 marks the end of the gzip data.
                while(i !=-1)
                {
                    i = gis.read();
                    if(i !=-1)
                        os.write(i);
                }
                gis.close();
                os.close();
                output = os.toByteArray();
            }
            catch (IOException e)
            {
                output = null;
                e.printStackTrace();
            }
        }
        return output;
    }

    /**
     * Prefixes the gzip output with the uncompressed length as a 4-byte little-endian int, so 300
     * bytes gives 2C 01 00 00. decompress() strips exactly these four bytes.
     */
    public byte[] compress(byte[] data) throws IOException
    {
        byte[] bytesLength = ByteBuffer.allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(data.length)
                .array();
        ByteArrayOutputStream os = new ByteArrayOutputStream(data.length);
        GZIPOutputStream gos = new GZIPOutputStream(os);
        gos.write(data);
        // Closing the gzip stream writes its trailer; reading os before this would give a
        // truncated stream.
        gos.close();
        os.close();
        byte[] compressed = new byte[4 + os.toByteArray().length];
        System.arraycopy(bytesLength, 0, compressed, 0, 4);
        System.arraycopy(os.toByteArray(), 0, compressed, 4, os.toByteArray().length);
        return compressed;
    }
}

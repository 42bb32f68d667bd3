/*
 * Keeps two parallel arrays: a country name and its calling code sit at the same index. nombrepais
 * turns a number written in international form into a country name by finding the longest code
 * that prefixes its digits. Several codes belong to more than one name, such as "1", "7" and "61".
 * Some codes carry extra digits beyond the country part, such as "1684" or "441481", and the
 * longest-prefix rule lets these win over the shorter "1" or "44".
 */
package com.zalrinix.tracker.Utils;

/**
 * Every country's English name and its international calling code, paired by index.
 */
public class data {

    /**
     * Each name must stay at the same index as its code in countryAreaCodes; adding or removing an
     * entry in only one array moves every later name onto the wrong code.
     */
    public static final String[] countryNames = {
            "Afghanistan", "Albania", "Algeria", "American Samoa", "Andorra", "Angola", "Anguilla",
            "Antarctica", "Antigua and Barbuda", "Argentina", "Armenia", "Aruba", "Australia",
            "Austria", "Azerbaijan", "Bahamas", "Bahrain", "Bangladesh", "Barbados", "Belarus",
            "Belgium", "Belize", "Benin", "Bermuda", "Bhutan", "Bolivia", "Bosnia and Herzegovina",
            "Botswana", "Brazil", "British Indian Ocean Territory", "British Virgin Islands",
            "Brunei", "Bulgaria", "Burkina Faso", "Burundi", "Cambodia", "Cameroon", "Canada",
            "Cape Verde", "Cayman Islands", "Central African Republic", "Chad", "Chile", "China",
            "Christmas Island", "Cocos Islands", "Colombia", "Comoros", "Cook Islands",
            "Costa Rica", "Croatia", "Cuba", "Curacao", "Cyprus", "Czech Republic",
            "Democratic Republic of the Congo", "Denmark", "Djibouti", "Dominica",
            "Dominican Republic", "East Timor", "Ecuador", "Egypt", "El Salvador",
            "Equatorial Guinea", "Eritrea", "Estonia", "Ethiopia", "Falkland Islands",
            "Faroe Islands", "Fiji", "Finland", "France", "French Guiana", "French Polynesia",
            "Gabon", "Gambia", "Georgia", "Germany", "Ghana", "Gibraltar", "Greece", "Greenland",
            "Grenada", "Guadeloupe", "Guam", "Guatemala", "Guernsey", "Guinea", "Guinea-Bissau",
            "Guyana", "Haiti", "Honduras", "Hong Kong", "Hungary", "Iceland", "India", "Indonesia",
            "Iran", "Iraq", "Ireland", "Isle of Man", "Israel", "Italy", "Ivory Coast", "Jamaica",
            "Japan", "Jersey", "Jordan", "Kazakhstan", "Kenya", "Kiribati", "Kosovo", "Kuwait",
            "Kyrgyzstan", "Laos", "Latvia", "Lebanon", "Lesotho", "Liberia", "Libya",
            "Liechtenstein", "Lithuania", "Luxembourg", "Macau", "Macedonia", "Madagascar",
            "Malawi", "Malaysia", "Maldives", "Mali", "Malta", "Marshall Islands", "Martinique",
            "Mauritania", "Mauritius", "Mayotte", "Mexico", "Micronesia", "Moldova", "Monaco",
            "Mongolia", "Montenegro", "Montserrat", "Morocco", "Mozambique", "Myanmar", "Namibia",
            "Nauru", "Nepal", "Netherlands", "New Caledonia", "New Zealand", "Nicaragua", "Niger",
            "Nigeria", "Niue", "Norfolk Island", "North Korea", "Northern Mariana Islands",
            "Norway", "Oman", "Pakistan", "Palau", "Palestine", "Panama", "Papua New Guinea",
            "Paraguay", "Peru", "Philippines", "Pitcairn", "Poland", "Portugal", "Puerto Rico",
            "Qatar", "Republic of the Congo", "Reunion", "Romania", "Russia", "Rwanda",
            "Saint Barthelemy", "Saint Helena", "Saint Kitts and Nevis", "Saint Lucia",
            "Saint Martin", "Saint Pierre and Miquelon", "Saint Vincent and the Grenadines",
            "Samoa", "San Marino", "Sao Tome and Principe", "Saudi Arabia", "Senegal", "Serbia",
            "Seychelles", "Sierra Leone", "Singapore", "Sint Maarten", "Slovakia", "Slovenia",
            "Solomon Islands", "Somalia", "South Africa", "South Korea", "South Sudan", "Spain",
            "Sri Lanka", "Sudan", "Suriname", "Svalbard and Jan Mayen", "Swaziland", "Sweden",
            "Switzerland", "Syria", "Taiwan", "Tajikistan", "Tanzania", "Thailand", "Togo",
            "Tokelau", "Tonga", "Trinidad and Tobago", "Tunisia", "Turkey", "Turkmenistan",
            "Turks and Caicos Islands", "Tuvalu", "U.S. Virgin Islands", "Uganda", "Ukraine",
            "United Arab Emirates", "United Kingdom", "United States", "Uruguay", "Uzbekistan",
            "Vanuatu", "Vatican", "Venezuela", "Vietnam", "Wallis and Futuna", "Western Sahara",
            "Yemen", "Zambia", "Zimbabwe"
    };

    /**
     * Codes are kept without "+" or "00". Repeats are intended to line up with the names:
     * Australia at index 12, and Christmas Island and Cocos Islands at 44 and 45, all hold "61".
     */
    public static final String[] countryAreaCodes = {
            "93", "355", "213", "1684", "376", "244", "1264", "672", "1268", "54", "374", "297",
            "61", "43", "994", "1242", "973", "880", "1246", "375", "32", "501", "229", "1441",
            "975", "591", "387", "267", "55", "246", "1284", "673", "359", "226", "257", "855",
            "237", "1", "238", "1345", "236", "235", "56", "86", "61", "61", "57", "269", "682",
            "506", "385", "53", "599", "357", "420", "243", "45", "253", "1767", "1809", "670",
            "593", "20", "503", "240", "291", "372", "251", "500", "298", "679", "358", "33",
            "594", "689", "241", "220", "995", "49", "233", "350", "30", "299", "1473", "590",
            "1671", "502", "441481", "224", "245", "592", "509", "504", "852", "36", "354", "91",
            "62", "98", "964", "353", "441624", "972", "39", "225", "1876", "81", "441534", "962",
            "7", "254", "686", "383", "965", "996", "856", "371", "961", "266", "231", "218",
            "423", "370", "352", "853", "389", "261", "265", "60", "960", "223", "356", "692",
            "596", "222", "230", "262", "52", "691", "373", "377", "976", "382", "1664", "212",
            "258", "95", "264", "674", "977", "31", "687", "64", "505", "227", "234", "683", "672",
            "850", "1670", "47", "968", "92", "680", "970", "507", "675", "595", "51", "63", "64",
            "48", "351", "1787", "974", "242", "262", "40", "7", "250", "590", "290", "1869",
            "1758", "590", "508", "1784", "685", "378", "239", "966", "221", "381", "248", "232",
            "65", "1721", "421", "386", "677", "252", "27", "82", "211", "34", "94", "249", "597",
            "47", "268", "46", "41", "963", "886", "992", "255", "66", "228", "690", "676", "1868",
            "216", "90", "993", "1649", "688", "1340", "256", "380", "971", "44", "1", "598",
            "998", "678", "379", "58", "84", "681", "212", "967", "260", "263"
    };

    /**
     * Returns porDefecto unchanged for a number that is not in international form; porDefecto may
     * be null and is then returned as null. A null numero throws NullPointerException at the first
     * startsWith.
     */
    public static String nombrepais(String numero, String porDefecto) {
        String cifras;
        // "+" is checked first, so "+0034..." leaves "0034...", which no code matches, and
        // porDefecto is returned.
        if (numero.startsWith("+")) {
            cifras = numero.substring(1);
        } else if (numero.startsWith("00")) {
            // A single leading zero does not count: "0612345678" falls through to porDefecto.
            cifras = numero.substring(2);
        } else {
            // Local numbers such as "612345" or "611" never reach the table and always get the
            // caller's fallback.
            return porDefecto;
        }
        String pais = porDefecto;
        int largo = 0;
        for (int i = 0; i < countryAreaCodes.length; i++) {
            // Strict > means a longer match replaces a shorter one, but an equal-length match
            // never replaces an earlier one. For "+1684...", index 3 "1684" is set first with
            // length 4, and "1" at index 37 is too short to replace it. For "+61...", Australia at
            // index 12 is kept over the later "61" entries. For "+34 612...", the digits start
            // with "34", so the result is Spain.
            if (countryAreaCodes[i].length() > largo && cifras.startsWith(countryAreaCodes[i])) {
                pais = countryNames[i];
                largo = countryAreaCodes[i].length();
            }
        }
        // If no code prefixes the digits, including the case "+" alone where cifras is empty, pais
        // is still porDefecto.
        return pais;
    }
}

/*
 * Android list screen that looks up panchayat election candidates through a SOAP service. The
 * "service" extra picks zila, kshetra or the pradhan call used for every other value, and that
 * choice sets the layout and how many spinners must be filled. Picking a district in spinner1
 * fills spinner2 with ward numbers from DataBaseHelper or with block names from static arrays, and
 * picking in spinner2 fills spinner3 from the database. The search button checks that no spinner
 * is on its index-0 prompt, copies the codes into the fields distcd, distward and blockcd, then
 * starts AccessWebServiceTask. That task's background call reads those fields, and its
 * onPostExecute splits the reply on "--" into a header and candidate rows shown through
 * CustomArrayAdapter.
 */
package com.example.ukp2014;

import android.app.Activity;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Search3 extends ListActivity {
	Activity activity;
	CustomImageAdapter adapter;
	CustomArrayAdapter adapter1;

	Button searchbt;
	private Spinner spinner1, spinner2, spinner3;
	private String amt, fyr, frm, to, ins, appno, appname;
	List<String> list = new ArrayList<String>();
	List<Integer> list1 = new ArrayList<Integer>();
	/**
	 * One drawable id per candidate row, kept the same length as imageArry so the adapter gets
	 * parallel arrays; it is static, so every instance of this screen shares it, and each reply
	 * clears it.
	 */
	public static List<Integer> list2 = new ArrayList<Integer>();
	private TextView combo, combo2, combo3;
	/**
	 * Block number worked out from the district's noofblock_district entry plus the spinner2
	 * index; the spinner3 fill methods set it and the click handler sends it as blockcd.
	 */
	int blockno;
	/**
	 * Built during field initialisation, before onCreate runs; each fill method calls openDataBase
	 * before it queries.
	 */
	DataBaseHelper dh = new DataBaseHelper(this);
	ArrayList<String> imageArry = new ArrayList<String>();
	private String servicename;
	TextView tv;
	/**
	 * Created in onPreExecute, then dismissed in onPostExecute or in onDestroy, whichever comes
	 * first.
	 */
	private ProgressDialog pd;
	String resulttoast;
	/**
	 * Summary of the current selection, set by the click handler; onPostExecute appends the
	 * reply's header to it.
	 */
	String resultdesc = "";
	/**
	 * The click handler writes these before starting the task, and the SOAP methods read them on
	 * the background thread; distward holds the district ward, block ward index or panchayat
	 * index, depending on the mode.
	 */
	String distcd = "";
	String distward = "";
	String blockcd = "";
	String blkward = "";
	String pancd = "";

	public Integer[] imageIDs = { R.drawable.search1, R.drawable.search1,
			R.drawable.search1, R.drawable.search1, R.drawable.search1,
			R.drawable.search1, R.drawable.search1, R.drawable.search1,
			R.drawable.search1, R.drawable.search1, R.drawable.search1 };

	private Context context;
	private static Context mContext;

	/* ############################### web service to get result for zila panchayat########################### */
	private String soaprequest_panchayatResult_zila(String dist) {
		// Calls getDistCand with dist_cd from the argument and dist_ward_no from the distward
		// field. It returns the response text, or a fixed message on failure, and onPostExecute
		// parses either one the same way.
		String NAMESPACE = "http://panchayat.nic.ua/";
		String METHOD_NAME = "getDistCand";
		String SOAP_ACTION = "http://panchayat.nic.ua/getDistCand";
		String URL = "http://secresult.uk.gov.in/Panchelection.asmx";

		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		PropertyInfo quotesProperty = new PropertyInfo();

		quotesProperty.setName("dist_cd");
		quotesProperty.setValue(dist);

		quotesProperty.setType(String.class);
		request.addProperty(quotesProperty);

		PropertyInfo quotesProperty1 = new PropertyInfo();

		quotesProperty1.setName("dist_ward_no");
		quotesProperty1.setValue(distward);

		quotesProperty1.setType(String.class);
		request.addProperty(quotesProperty1);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// Sets ksoap2 to the .NET (ASMX) encoding, so parameters carry the service namespace.
		envelope.dotNet = true;

		envelope.setOutputSoapObject(request);
		// The timeout is 120000 ms, which is two minutes, before the call throws and the generic
		// message is returned.
		HttpTransportSE httpRequest = new HttpTransportSE(URL, 120000);
		String result = "";

		try {

			httpRequest.call(SOAP_ACTION, envelope);
			result = envelope.getResponse().toString();

			System.out.println("result from web" + result);
		} catch (UnknownHostException unk) {
			// An unresolved host is reported as a connectivity message; every other exception
			// becomes the generic text.
			result = "Check Internet Connectivity";
			unk.printStackTrace();
		} catch (Exception exp) {
			result = "SOME ERROR OCCURED";
			exp.printStackTrace();
		}
		return result;
	}

	/* ############################### soap request for Kshetra panchyat########################### */
	private String soaprequest_panchayatResult_KSHETRA(String dist) {
		// Calls getblkCand with dist_cd, block_cd from the blockcd field, and a block ward number
		// taken from spinner3's text rather than from distward.
		String NAMESPACE = "http://panchayat.nic.ua/";
		String METHOD_NAME = "getblkCand";
		String SOAP_ACTION = "http://panchayat.nic.ua/getblkCand";
		String URL = "http://secresult.uk.gov.in/Panchelection.asmx";

		// The spinner3 entry must contain '-', and the ward is the text before it: "12-Name" gives
		// "12", and the local then hides the blkward field.
		String blkwardcode = spinner3.getSelectedItem().toString()
				.trim();
		String blkward = blkwardcode.substring(0, blkwardcode.indexOf('-'));

		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		PropertyInfo quotesProperty = new PropertyInfo();
		quotesProperty.setName("dist_cd");
		quotesProperty.setValue(dist);
		quotesProperty.setType(String.class);
		request.addProperty(quotesProperty);

		PropertyInfo quotesProperty1 = new PropertyInfo();
		quotesProperty1.setName("block_cd");
		quotesProperty1.setValue(blockcd);
		quotesProperty1.setType(String.class);
		request.addProperty(quotesProperty1);

		PropertyInfo quotesProperty2 = new PropertyInfo();
		quotesProperty2.setName("blk_ward_no");
		quotesProperty2.setValue(blkward.trim());
		quotesProperty2.setType(String.class);
		request.addProperty(quotesProperty2);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;

		envelope.setOutputSoapObject(request);
		HttpTransportSE httpRequest = new HttpTransportSE(URL, 120000);
		String result = "";

		try {

			httpRequest.call(SOAP_ACTION, envelope);
			result = envelope.getResponse().toString();

			System.out.println("result from web" + result);
		} catch (UnknownHostException unk) {
			result = "Check Internet Connectivity";
			unk.printStackTrace();
		} catch (Exception exp) {
			// A message may be null; the reply handler needs text.
			result = exp.getMessage() != null ? exp.getMessage() : "SOME ERROR OCCURED";
			exp.printStackTrace();
		}
		return result;
	}

	/* ############################### soap request for pradhan panchayat########################### */
	private String soaprequest_panchayatResult_pradhan(String dist) {
		// Calls getPradhanCand; for this mode the click handler puts the spinner3 index in
		// distward, and it is sent here as pan_cd.
		String NAMESPACE = "http://panchayat.nic.ua/";
		String METHOD_NAME = "getPradhanCand";
		String SOAP_ACTION = "http://panchayat.nic.ua/getPradhanCand";
		String URL = "http://secresult.uk.gov.in/Panchelection.asmx";

		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		PropertyInfo quotesProperty = new PropertyInfo();
		quotesProperty.setName("dist_cd");
		quotesProperty.setValue(dist);
		quotesProperty.setType(String.class);
		request.addProperty(quotesProperty);

		PropertyInfo quotesProperty1 = new PropertyInfo();
		quotesProperty1.setName("block_cd");
		quotesProperty1.setValue(blockcd);
		quotesProperty1.setType(String.class);
		request.addProperty(quotesProperty1);

		PropertyInfo quotesProperty2 = new PropertyInfo();
		quotesProperty2.setName("pan_cd");
		quotesProperty2.setValue(distward);
		quotesProperty2.setType(String.class);
		request.addProperty(quotesProperty2);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;

		envelope.setOutputSoapObject(request);
		HttpTransportSE httpRequest = new HttpTransportSE(URL, 120000);
		String result = "";

		try {

			httpRequest.call(SOAP_ACTION, envelope);
			result = envelope.getResponse().toString();

			System.out.println("result from web" + result);
		} catch (UnknownHostException unk) {
			result = "Check Internet Connectivity";
			unk.printStackTrace();
		} catch (Exception exp) {
			result = "SOME ERROR OCCURED";
			exp.printStackTrace();
		}
		return result;
	}

	/*--- Code to split a String into substrings using a Tokenizer ---*/
	public static String[] SplitUsingTokenizer(String Subject,
			String Delimiters) {
		// Every character of Delimiters acts as a separator and empty tokens are dropped, so
		// "A,,B" with "," gives ["A","B"] and an empty Subject gives an empty array; the list
		// capacity only sizes its first allocation.
		StringTokenizer StrTkn = new StringTokenizer(Subject, Delimiters);
		ArrayList<String> ArrLis = new ArrayList<String>(Subject.length());

		while (StrTkn.hasMoreTokens()) {
			ArrLis.add(StrTkn.nextToken());
		}

		return ArrLis.toArray(new String[0]);
	}

	/**
	 * Runs the SOAP call off the UI thread and shows the result; it relies on the activity fields
	 * being set before execute.
	 */
	public class AccessWebServiceTask extends AsyncTask<String, Void, String> {
		protected String doInBackground(String... urls) {
			String result;
			// Any service name other than the two tested here goes to the pradhan call; urls[0] is
			// distcd.
			if (servicename.equals("ZILA PANCHAYAT")) {
				result = soaprequest_panchayatResult_zila(urls[0]);
			} else if (servicename.equals("KSHETRA PANCHAYAT")) {
				result = soaprequest_panchayatResult_KSHETRA(urls[0]);
			} else {
				result = soaprequest_panchayatResult_pradhan(urls[0]);

			}

			return result;
		}

		protected void background_FunctionCall() {
		}

		/**
		 * Runs on the UI thread, so it may touch pd, tv and the list adapter.
		 */
		protected void onPostExecute(String result) {
			/* closes the progress bar */
			if (pd != null) {
				pd.dismiss();
				searchbt.setEnabled(true);

			}
			imageArry.clear();
			list2.clear();

			// String.split drops trailing empty strings, so the added separator adds no element:
			// both "H--A,B" and "H--A,B--" split to ["H","A,B"].
			boolean endsWithSeparator = result.endsWith("--");

			if (!endsWithSeparator) {
				result = result + "--";
			}

			// The first segment is the header and toast text; each later segment is one candidate,
			// with its comma-separated fields put one per line, so "Ram,Shyam,Lamp,Y" becomes
			// "Ram\nShyam\nLamp\nY\n".
			String[] resultarr = result.split("--");
			int i = 1;

			for (String retval : resultarr) {
				if (i == 1) {
					resulttoast = retval;
					// resultdesc already holds the selection summary, so the header goes on a new
					// line below it.
					resultdesc = resultdesc + "\n" + retval;
					i++;
				} else {

					String retvalcom = "";

					String resultcompo[] = SplitUsingTokenizer(retval, ",");

					for (String retvalcompo : resultcompo) {
						retvalcom = retvalcom + retvalcompo + "\n";
					}
					imageArry.add(retvalcom);
					// Every row gets the same drawable.
					list2.add(R.drawable.search1);

				}
				// These steps run once per segment, so the adapter is rebuilt and the toast shown
				// after each row; the last pass holds all rows.
				System.out.println("Size of arraylist" + imageArry.size());
				int x = imageArry.size();
				String appArray[] = new String[x];

				appArray = imageArry.toArray(appArray);
				int y = list2.size();
				Integer imagearr[] = new Integer[y];

				imagearr = list2.toArray(imagearr);
				tv.setText(resultdesc);
				display(appArray, imagearr);
				Toast.makeText(getBaseContext(), resulttoast, Toast.LENGTH_LONG)
						.show();
			}

		}

		/**
		 * Runs on the UI thread before doInBackground; the dialog cannot be cancelled, so it stays
		 * until onPostExecute or onDestroy dismisses it.
		 */
		protected void onPreExecute() {

			pd = new ProgressDialog(context);
			pd.setTitle("Processing...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();

		}
	}

	/**
	 * The intent must carry a "service" extra, because it is trimmed with no null check. Zila mode
	 * uses the district layout; other modes use the block layout and relabel combo3.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		servicename = getIntent().getExtras().getString("service").trim();
		setTitle(servicename);
		list.clear();
		if (servicename.equals("ZILA PANCHAYAT")) {
			setContentView(R.layout.activity_district);
			context = this;
		} else {
			setContentView(R.layout.activity_blk_panch);
			combo = (TextView) findViewById(R.id.combo3);
			context = this;
			if (servicename.equals("KSHETRA PANCHAYAT")) {
				combo.setText("SELECT BLOCK WARD NO");
			} else {
				combo.setText("SELECT PANCHAYAT NAME");
			}
		}

		// Views are looked up only after setContentView; spinner1 is filled at once, while
		// spinner2 and spinner3 are filled later by the listeners.
		searchbt = (Button) findViewById(R.id.button1);
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		addItemsOnDistrictCombo();

		searchbt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// This stays 0 in zila mode, and neither spinner3 check below tests for zila, so
				// spinner3 is ignored there.
				int blk_ward_panchayat = 0;

				// Spinner indexes act as codes, because index 0 is the prompt: choosing the third
				// district sends "3".
				int dist_cd = spinner1.getSelectedItemPosition();
				int blk_cd_or_distward = spinner2.getSelectedItemPosition();
				if (!servicename.equals("ZILA PANCHAYAT")) {
					blk_ward_panchayat = spinner3.getSelectedItemPosition();

				}

				tv = (TextView) findViewById(R.id.result_view);
				activity = (Activity) mContext;

				// The first spinner left on its prompt gives one toast and stops the search. The
				// zila ward check has to come before the block check, since both test spinner2.
				if (dist_cd == 0) {
					Toast.makeText(getBaseContext(), "PLZ SELECT DISTRCIT",
							Toast.LENGTH_LONG).show();

				}

				else if (blk_cd_or_distward == 0
						&& servicename.equals("ZILA PANCHAYAT")) {
					Toast.makeText(getBaseContext(),
							"PLZ SELECT DISTRICT WARD NO",
							Toast.LENGTH_LONG).show();
				} else if (blk_cd_or_distward == 0) {
					Toast.makeText(getBaseContext(), "PLZ SELECT BLOCK NAME",
							Toast.LENGTH_LONG).show();
				} else if (blk_ward_panchayat == 0
						&& servicename.equals("KSHETRA PANCHAYAT")) {
					Toast.makeText(getBaseContext(),
							"PLZ SELECT BLOCK WARD NO", Toast.LENGTH_LONG)
							.show();
				} else if (blk_ward_panchayat == 0
						&& servicename.equals("GRAM PANCHAYAT")) {
					Toast.makeText(getBaseContext(), "PLZ SELECT PANCHAYAT NAME",
							Toast.LENGTH_LONG).show();
				} else {

					// Reset so the summary and header from an earlier search are not kept.
					resultdesc = "";

					String distc = String.valueOf(dist_cd).trim();
					
					String panchayat_cd = String.valueOf(blk_ward_panchayat).trim();
					String query = "";
					if (servicename.equals("ZILA PANCHAYAT")) {
						String ward = String.valueOf(blk_cd_or_distward).trim();
						query = "SELECT CANDNAME,FATHNAME,CANDSYM,WINNER from DISTRICTCAND where DISTID = '"
								+ distc + "' and DISTWARD = '" + ward + "'";
						resultdesc = "DISTRICT: "
								+ spinner1.getSelectedItem().toString()
								+ "\nDIST WARD: "
								+ spinner2.getSelectedItem().toString();
						System.out.println("query=" + query);
						// Must be set before execute, because soaprequest_panchayatResult_zila
						// reads distward from this field on the background thread.
						distcd = String.valueOf(distc);
						distward = String.valueOf(ward);
					} else if (servicename.equals("KSHETRA PANCHAYAT")) {
						query = "SELECT CANDNAME,FATHNAME,CANDSYM,WINNER from BLOCK_CAND where DISTID='"
								+ distc
								+ "' AND BLOCKID='"
								+ blockno
								+ "' AND BLOCKWARD='" + panchayat_cd + "'";
						resultdesc = "DISTRICT: "
								+ spinner1.getSelectedItem().toString()
								+ "\nBLOCK NAME: "
								+ spinner2.getSelectedItem().toString()
								+ "\nBLOCK WARD: "
								+ spinner3.getSelectedItem().toString();
						distcd = String.valueOf(distc);
						// blockno is whatever the last spinner3 fill computed.
						blockcd = String.valueOf(blockno);
						distward = String.valueOf(panchayat_cd);
					} else {
						query = "SELECT CANDNAME,FATHNAME,CANDSYM,WINNER from PANCHAYATPRADHAN where DISTID='"
								+ distc
								+ "' AND BLOCKID='"
								+ blockno
								+ "' AND PANID='" + panchayat_cd + "'";
						resultdesc = "DISTRICT: "
								+ spinner1.getSelectedItem().toString()
								+ "\nBLOCK NAME: "
								+ spinner2.getSelectedItem().toString()
								+ "\nPANCHAYAT NAME: "
								+ spinner3.getSelectedItem().toString();
						distcd = String.valueOf(distc);
						blockcd = String.valueOf(blockno);
						distward = String.valueOf(panchayat_cd);
					}

					// distcd becomes urls[0] in doInBackground.
					new AccessWebServiceTask().execute(distcd);

					searchbt.setEnabled(true);

				}

			}

		});

		// Index 0 is the district prompt; any other index fills spinner2 with wards in zila mode
		// or with blocks otherwise.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 0) {
					Toast.makeText(getBaseContext(), "SELECT DISTRICT",
							Toast.LENGTH_LONG).show();

				} else {
					if (servicename.equals("ZILA PANCHAYAT")) {

						addItemsOnCombo2_wardno_latest(position);
					} else {
						addItemsOnCombo2_block(position);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {

				// Rows stay from an earlier district when spinner1 goes back to its prompt, so
				// they load nothing until a district is chosen again.
				if (position == 0 || spinner1.getSelectedItemPosition() == 0) {
					Toast.makeText(getBaseContext(), spinner1.getSelectedItemPosition() == 0 ? "SELECT DISTRICT"
							: servicename.equals("ZILA PANCHAYAT") ? "SELECT DISTRICT WARD NO" : "SELECT BLOCK NAME",
							Toast.LENGTH_LONG).show();
				} else {
					// In zila mode spinner2 fills nothing further.
					if (servicename.equals("KSHETRA PANCHAYAT")) {
						addItemsOnCombo3_blkward_latest(position);
					}
					if (servicename.equals("GRAM PANCHAYAT")) {
						addItemsOnCombo3_panchayat_latest(position);
					}

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {

			}

		});

	}

	/**
	 * Builds CustomArrayAdapter from the parallel row and drawable arrays and replaces the list's
	 * adapter with it.
	 */
	public void display(String appArray[], Integer imagearr[]) {
		/*** arrayadapter for List view ***/
		CustomArrayAdapter adapter1 = new CustomArrayAdapter(context, appArray, imagearr);
		setListAdapter(adapter1);
	}

	/************* method for adding items on combo---block ward no-- */
	public void addItemsOnCombo3_blkward_latest(int position1) {

		// With a noofblock_district entry of 10 and the second block chosen (index 2), blockno is
		// 12; for district index 3 one is subtracted, giving 11.
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		int distpos = spinner1.getSelectedItemPosition();

		int position2 = spinner2.getSelectedItemPosition();

		blockno = PanchayatArrayEnglish.noofblock_district[distpos - 1]
				+ position2;
		if (distpos == 3)
			blockno = blockno - 1;

		// The click handler treats index 0 of this database list as the unselected prompt,
		// whatever row the database returns there.
		dh.openDataBase();
		List<String> list = dh.getBlockwardNo(String.valueOf(distpos),
				String.valueOf(blockno));
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner3.setAdapter(dataAdapter);

	}

	/************* method for adding items on combo2---district ward no--- */
	public void addItemsOnCombo2_wardno_latest(int position) {

		// The ward list comes from the database, keyed by the district's spinner1 index.
		spinner2 = (Spinner) findViewById(R.id.spinner2);

		dh.openDataBase();
		List<String> list = dh.getdistwardNo(String.valueOf(position));
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner2.setAdapter(dataAdapter);

	}

	public void addItemsOnDistrictCombo() {

		// The order of dist_hindi fixes the district codes, because the selected index is sent as
		// dist_cd; index 0 serves as the prompt.
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		List<String> list = new ArrayList<String>();
		for (String value : PanchayatArrayEnglish.dist_hindi) {
			list.add(value);
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner1.setAdapter(dataAdapter);

	}

	/*
	 * method for adding block names on combo2
	 */
	public void addItemsOnCombo2_block(int position) {

		// A prompt goes at index 0, so spinner2 index k (k ≥ 1) is the k-th block of district
		// position-1, which the blockno arithmetic depends on.
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		List<String> list = new ArrayList<String>();

		list.add("ब्लॉक चुनिये");
		for (String value : PanchayatArrayEnglish.array_blocknames[position - 1]) {
			list.add(value);
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner2.setAdapter(dataAdapter);
	}

	/************* method for adding items on combo2---district ward no--- */
	public void addItemsOnCombo2_wardno(int position) {

		// Builds the prompt and then 1 to n from noofdistwart: n = 3 gives the prompt, "1", "2",
		// "3".
		spinner2 = (Spinner) findViewById(R.id.spinner2);

		List<String> list1 = new ArrayList<String>();

		int noofward = PanchayatArrayEnglish.noofdistwart[position - 1];
		list1.add("जिला वार्ड चुनिये");
		for (int i = 1; i <= noofward; i++) {
			list1.add(String.valueOf(i));
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list1);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner2.setAdapter(dataAdapter);

	}

	/************* method for adding items on combo3---block ward no-- */
	public void addItemsOnCombo3_blkward(int position1) {

		// blockno here has no district-3 adjustment, and the ward count is read from
		// noofblkward[blockno - 1].
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();
		List<String> list1 = new ArrayList<String>();
		blockno = PanchayatArrayEnglish.noofblock_district[distpos - 1]
				+ position2;
		list1.add("ब्लॉक वार्ड चुनिये");
		int noofward = PanchayatArrayEnglish.noofblkward[blockno - 1];
		System.out.println("no of ward" + noofward);
		for (int i = 1; i <= noofward; i++) {
			list1.add(String.valueOf(i));
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list1);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner3.setAdapter(dataAdapter);

	}

	public void addItemsOnCombo3_panchayat(int position) {

		// Uses the same blockno rule as above, but array_panchayat is indexed with blockno itself,
		// not blockno - 1.
		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();
		blockno = PanchayatArrayEnglish.noofblock_district[distpos - 1]
				+ position2;

		spinner3 = (Spinner) findViewById(R.id.spinner3);
		List<String> list = new ArrayList<String>();

		list.add("पंचायत चुनिये");
		for (String value : PanchayatArrayEnglish.array_panchayat[blockno]) {
			list.add(value);
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner3.setAdapter(dataAdapter);
	}

	/************* method for adding items on combo--panchayat name-- */
	public void addItemsOnCombo3_panchayat_latest(int position) {

		// Uses the same blockno rule as addItemsOnCombo3_blkward_latest, including the district
		// index 3 adjustment; the panchayat names come from the database.
		int distpos = spinner1.getSelectedItemPosition();

		int position2 = spinner2.getSelectedItemPosition();

		blockno = PanchayatArrayEnglish.noofblock_district[distpos - 1]
				+ position2;
		if (distpos == 3)
			blockno = blockno - 1;
		spinner3 = (Spinner) findViewById(R.id.spinner3);

		dh.openDataBase();
		List<String> list = dh.getPanchayat(String.valueOf(distpos), String.valueOf(blockno));
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner3.setAdapter(dataAdapter);

	}

	/**
	 * A dialog still showing when the activity is destroyed would leak its window, so it is
	 * dismissed here.
	 */
	@Override
	protected void onDestroy() {
		/* closes the progress bar */
		if (pd != null) {
			pd.dismiss();
			searchbt.setEnabled(true);

		}

		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}

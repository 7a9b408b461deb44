/*
 * Exports the members or spouses table to a tab- or semicolon-delimited file and imports such a
 * file back, rebuilding node levels and optionally replacing ids with generated ones. The export
 * and import screens each reset the shared static delimiter, and their option handlers change it,
 * so every later join, split and check reads whichever delimiter was last chosen. Import runs in
 * two passes: the chosen file's text is checked against the export header and row rules and
 * trial-inserted into ImportTmpTable, then, after confirmation, runImportTask empties the group
 * table and inserts the same rows for real. Rows must list a parent before its children, because
 * node levels come from parents already recorded, and the static id and level maps persist between
 * calls until an import task replaces them.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.h_2;
import com.codename1.y.r;
import com.codename1.y.w;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.TranslatedLabel;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.common.EncryptedFolderBrowser;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.files.FilePicker;
import com.jalvenix.network.model.SearchResult;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class CsvMemberTransfer 
{

	/**
	 * Maps ids read from a file to generated ids in mapHexId; a given key keeps the same generated
	 * id until access$4700 replaces the table.
	 */
	static Hashtable<String, String> hexIdMap = new Hashtable<String, String>();
	/**
	 * Maps each inserted member's file id to its node level as a decimal string; nextNodeLevel
	 * seeds the key null with -1 so a root row gets level 0.
	 */
	static Hashtable<String, String> nodeLevelMap = new Hashtable<String, String>();
    /**
     * Ids already written by the current export; access$3200 skips any row whose parent is not in
     * it, and buildExportCsv clears it first.
     */
    static ArrayList<String> seenIds = new ArrayList<String>();
    static int rowCount = 0;

	
    /**
     * Field separator shared by export, validation and insert; both screens reset it to a tab and
     * the option handlers switch it between tab and semicolon, so a file must be imported with the
     * same choice it was written with.
     */
    public static String delimiter = "\t";
	com.codename1.z.a.b_2 digitsPattern = new com.codename1.z.a.b_2("^[0-9]+$");
	
    /**
     * Builds the export screen: the CharCSV label, two delimiter options whose handlers are given
     * both options and both icons, and an Export control whose handler is given converttoSpouses
     * so the matching table is exported.
     */
    public void showExportForm(final boolean converttoSpouses)
	{
	    // Reset because the static value may still hold a semicolon from an earlier screen, while
	    // the tab option is shown selected below.
	    delimiter = "\t";
		// Captured so the back action set up below can return to it.
		final com.codename1.y.z previousForm = AppLog.getInstance().getCurrentForm();
		ExtendedForm exportForm = new ExtendedForm("ExportCSV");
		AppState.getInstance().currentTitle = "ExportCSV";
		
		exportForm.a(new com.codename1.y.e.a_2());
		
		AppLog.getInstance().setupForm(exportForm, "ExportCSV", null, null, ContextRunnable2.create(previousForm), null, null, null, null);

		r mainLayout = new r(com.codename1.y.e.b_2.a());
		mainLayout.W().a(0xf2f2f2);
		mainLayout.W().h(255);
		mainLayout.I(true);
		com.codename1.y.g.g_2 s = com.codename1.y.g.j.a().a("BackButton");
	    exportForm.dq().a(Strings.getInstance().get("Guide"), com.codename1.y.y.a('\ue887', s).q(), EmptyResponseCallback.getInstance());
		
		ah charCsv = new TranslatedLabel("CharCSV");
		charCsv.a("LabelLeft");	
		r charContainer = new r(new com.codename1.y.e.c_2(4));
		charContainer.r(charCsv);
		mainLayout.r(charContainer);
		
		com.codename1.y.g.g_2 descStyle = new com.codename1.y.g.g_2();
		descStyle.h(0);
		descStyle.e(0x4fc2f9);
		// tabIcon serves as the selected glyph and semicolonIcon as the unselected one; the
		// handlers hand them to whichever option is chosen rather than each option keeping its
		// own.
		w tabIcon = w.a(com.codename1.y.y.a('\ue837', descStyle), true);
		w semicolonIcon = w.a(com.codename1.y.y.a('\ue836', descStyle), true); 
		
		// Both options override a() to return a fresh copy of the value charCsv.al() gives, so
		// they report the same value as the CharCSV label above them.
		f_2 tabDelimBtn = new DateField("Tab")
		{
			@Override
			protected com.codename1.y.c.a_2 a()
			{
				com.codename1.y.c.a_2 size = charCsv.al();
			    return new com.codename1.y.c.a_2(size.a(), size.b() );
			}
		};
		f_2 semicolonDelimBtn = new DateField("Semicolon__")
		{
			@Override
			protected com.codename1.y.c.a_2 a()
			{
				com.codename1.y.c.a_2 size = charCsv.al();
			    return new com.codename1.y.c.a_2(size.a(), size.b() );
			}
		};
		
		tabDelimBtn.a("LabelLeft");
		// Tab starts with the selected glyph to match the tab delimiter set at the top.
		tabDelimBtn.a(tabIcon);
    	r tabContainer = new r(new com.codename1.y.e.c_2(4));
    	tabContainer.r(tabDelimBtn);
	    mainLayout.r(tabContainer);
	    tabDelimBtn.g(FormPairCallbackA.create(tabDelimBtn, tabIcon, semicolonDelimBtn, semicolonIcon));
		
		//add semicolon delims option to layout
    	semicolonDelimBtn.a("LabelLeft");
    	semicolonDelimBtn.a(semicolonIcon);
    	r semicolonContainer = new r(new com.codename1.y.e.c_2(4));
    	semicolonContainer.r(semicolonDelimBtn);
	    mainLayout.r(semicolonContainer);
	    semicolonDelimBtn.g(FormPairCallbackB.create(semicolonDelimBtn, tabIcon, tabDelimBtn, semicolonIcon));
		
	    f_2 startExportBtn = new DateField("Export");
		startExportBtn.g(FlagFormCallback.create(converttoSpouses, startExportBtn));
		startExportBtn.b('\ue0e0');
		mainLayout.r(startExportBtn);

		
		exportForm.b(Integer.valueOf(4), mainLayout);
		exportForm.cp();
		
	}

	/**
	 * Back action: calls co() on the form that was current before this screen opened.
	 */
	static void access$2300(com.codename1.y.z previousForm)
	{
		previousForm.co();
	}

	/**
	 * Guide action: passes a fixed help address to com.codename1.y.u.c().b; the event itself is
	 * not read.
	 */
	static void access$2800(com.codename1.y.b.a_2 evt)
	{
		com.codename1.y.u.c().b("https://help.example/post/export-to-csv-and-re-index-1-59");
	}

	// mark the tab option as selected and switch to the tab delimiter
	static void access$2900(f_2 tabDelimBtn, ac tabIcon, f_2 semicolonDelimBtn, ac semicolonIcon, com.codename1.y.b.a_2 evt)
	{
		// The selected glyph goes to tab and the other to semicolon before the delimiter changes,
		// so display and state agree.
		tabDelimBtn.a(tabIcon);
		semicolonDelimBtn.a(semicolonIcon);
		delimiter = "\t";
	}

	// mark the semicolon option as selected and switch to the semicolon delimiter
	static void access$3000(f_2 semicolonDelimBtn, ac tabIcon, f_2 tabDelimBtn, ac semicolonIcon, com.codename1.y.b.a_2 evt)
	{
		// The glyph parameters keep their setup names, so tabIcon, the selected glyph, lands on
		// the semicolon option here.
		semicolonDelimBtn.a(tabIcon);
		tabDelimBtn.a(semicolonIcon);
		delimiter = ";";
	}

	/**
	 * Export action: builds the text, writes it as UTF-8 to csvSpousesExport.csv or csvExport.csv
	 * under the directory from com.codename1.m.k.a().c(), and shares that path. A write failure is
	 * only logged, so the share call still runs with the same path.
	 */
	static void access$3100(boolean converttoSpouses, f_2 startExportBtn, com.codename1.y.b.a_2 evt)
	{
		String csv = buildExportCsv(converttoSpouses);
		if (!csv.isEmpty())
		{
			com.codename1.y.t progress = new com.codename1.h.g_2().t_();
			String filePath = com.codename1.m.k.a().c() + (converttoSpouses ? "csvSpousesExport.csv" : "csvExport.csv");
			try (OutputStream stream = com.codename1.m.k.a().g(filePath))
			{
				stream.write(csv.getBytes("UTF-8"));
				com.codename1.m.x.a(stream);
			}
			catch (IOException e)
			{
				AppLog.getInstance().logMessage("error sharing csv: " + e.toString());
			}
			progress.cr();
			ArrayList<String> files = new ArrayList<String>();
			files.add(filePath);
			AppLog.getInstance().shareFiles(files);
		}
		else
		{
			AppLog.getInstance().showMessage("Error__", "Error__");
			// Calls v(false) on the export control, the same call the import screen uses to keep
			// its import control hidden.
			startExportBtn.v(false);
		}
	}
	
	
	/**
	 * Returns the header plus one line per exported row. The one-element array is given to
	 * FlagNamesRunnable along with the flag, matching access$3200's parameters, so the rows can be
	 * appended in place; the method reads csvString[0] after runWithProgress returns.
	 */
	public static String buildExportCsv(boolean convertToSpouses)
	{
	    seenIds.clear();
        // The header names are exactly those isExportHeader checks for, so an exported file passes
        // the header check when imported with the same delimiter.
        String[] csvString = new String[] {"Id" + delimiter + "ParentId" + delimiter + "Name" + delimiter + "2ndLine" + delimiter 
              + "Email" + delimiter + "Phone" + delimiter + "Description" + delimiter + "Image" + delimiter + "TargetGroups\r\n"};	

        AppLog.getInstance().runWithProgress(FlagNamesRunnable.create(convertToSpouses, csvString));
	    rowCount = 0;
		return csvString[0];
	}

	/**
	 * Reads each cursor row into a SearchResult, picking fields by column name so column order
	 * does not matter, and appends one delimited line per accepted row.
	 */
	static void access$3200(boolean convertToSpouses, String[] csvString)
	{
		com.codename1.j.a_2 cursor;
		if (convertToSpouses)
		{
			cursor = AppSettings.getInstance().getSpousesCursor();
		}
		else
		{
			cursor = AppSettings.getInstance().getMembersCursor();
		}
		try
		{
			while (cursor.a())
			{
				com.codename1.j.c_2 row = cursor.d();
				SearchResult member = new SearchResult();
				for (int i = 0; i < cursor.b(); i++)
				{
					if (cursor.a(i).equals("Name"))
					{
						member.name = row.d(i);
					}
					else if (cursor.a(i).equals("CustomField1"))
					{
						member.customField1 = row.d(i);
					}
					else if (cursor.a(i).equals("Title"))
					{
						member.title = row.d(i);
					}
					else if (cursor.a(i).equals("Phone"))
					{
						member.phone = row.d(i);
					}
					else if (cursor.a(i).equals("Email"))
					{
						member.email = row.d(i);
					}
					else if (cursor.a(i).equals("Type"))
					{
						// Type is read with row.b(i) rather than row.d(i) like the other columns,
						// and it is not written to the export line.
						member.type = row.b(i);
					}
					else if (cursor.a(i).equals("hexId"))
					{
						member.id = row.d(i);
					}
					else if (cursor.a(i).equals("hexParentID"))
					{
						member.parentId = row.d(i);
					}
					else if (cursor.a(i).equals("Description"))
					{
						member.description = row.d(i);
					}
					else if (cursor.a(i).equals("TargetGroups"))
					{
						String targetGroups = row.d(i);
						// An empty or missing value is exported as the text null, the marker
						// insertRow treats as no linked groups.
						if (targetGroups == null || targetGroups.isEmpty())
						{
							targetGroups = "null";
						}
						member.targetGroups = targetGroups;
					}
				}
				// members are only written once their parent has been written
				if (!seenIds.contains(member.parentId) && !member.parentId.isEmpty() && !convertToSpouses)
				{
					// One pass over the cursor, so a child is kept only if its parent came
					// earlier; rows with an empty parent id pass, and spouse exports skip the
					// check.
					continue;
				}
				// Recorded before the line is built, so later children of this row are accepted.
				seenIds.add(member.id);
				String id = member.id;
				// An empty parent id becomes the text null, which isValidRow accepts in place of a
				// 32-character id.
				String parentId = member.parentId.isEmpty() ? "null" : member.parentId;
				// Description newlines become spaces before the delimiter is replaced, so a row
				// never spans two lines; customField1 fills the Image column, and id and parent id
				// are written unchanged.
				csvString[0] = csvString[0] + id + delimiter + parentId + delimiter + replaceDelimiter(member.name) + delimiter + replaceDelimiter(member.title) + delimiter
						+ replaceDelimiter(member.email) + delimiter + replaceDelimiter(member.phone) + delimiter
						+ replaceDelimiter(com.codename1.z.p.a(member.description, "\n", " ")) + delimiter + replaceDelimiter(member.customField1) + delimiter
						+ replaceDelimiter(member.targetGroups) + "\r\n";
			}
			// Reached only when the loop ends normally; an IOException skips it and is only
			// logged.
			cursor.c();
		}
		catch (IOException e)
		{
			AppLog.getInstance().logError(e.toString(), e);
		}
	}
	
	/**
	 * Builds the import screen with the same delimiter options, a ChooseFile control and an Import
	 * control. targetFileName is a one-element array handed to both controls' handlers: after
	 * validation it holds the file's text, which the Import handler passes to runImportTask.
	 */
	public void showImportForm(final boolean converttoSpouses)
	{
	    // Reset because the static value may still hold a semicolon from an earlier screen, while
	    // tab is shown selected below.
	    delimiter = "\t";
		final com.codename1.y.z previousForm = AppLog.getInstance().getCurrentForm();
		ExtendedForm importForm = new ExtendedForm("ImportCSV");
		AppState.getInstance().currentTitle = "ImportCSV";
		
		importForm.a(new com.codename1.y.e.a_2());
		
		AppLog.getInstance().setupForm(importForm, "ImportCSV", null, null, ContextStartRunnable.create(previousForm), null, null, null, null);
		r mainLayout = new r(com.codename1.y.e.b_2.a());
		mainLayout.W().a(0xf2f2f2);
		mainLayout.W().h(255);
		mainLayout.I(true);
		com.codename1.y.g.g_2 s = com.codename1.y.g.j.a().a("BackButton");
	    importForm.dq().a(Strings.getInstance().get("Guide"), com.codename1.y.y.a('\ue887', s).q(), CsvEmptyCallback.getInstance());
		
		ah charCsv = new TranslatedLabel("CharCSV");
		charCsv.a("LabelLeft");	
		r charContainer = new r(new com.codename1.y.e.c_2(4));
		charContainer.r(charCsv);
		mainLayout.r(charContainer);
		
		com.codename1.y.g.g_2 descStyle = new com.codename1.y.g.g_2();
		descStyle.h(0);
		descStyle.e(0x4fc2f9);
		w tabIcon = w.a(com.codename1.y.y.a('\ue837', descStyle), true);
		w semicolonIcon = w.a(com.codename1.y.y.a('\ue836', descStyle), true); 
		
		
		//add tabDelims option to layout
		f_2 tabDelimBtn = new DateField("Tab")
		{
			@Override
			protected com.codename1.y.c.a_2 a()
			{
				com.codename1.y.c.a_2 size = charCsv.al();
			    return new com.codename1.y.c.a_2(size.a(), size.b() );
			}
		};
		f_2 semicolonDelimBtn = new DateField("Semicolon__")
		{
			@Override
			protected com.codename1.y.c.a_2 a()
			{
				com.codename1.y.c.a_2 size = charCsv.al();
			    return new com.codename1.y.c.a_2(size.a(), size.b() );
			}
		};
		
		tabDelimBtn.a("LabelLeft");
		tabDelimBtn.a(tabIcon);
    	r tabContainer = new r(new com.codename1.y.e.c_2(4));
    	tabContainer.r(tabDelimBtn);
	    mainLayout.r(tabContainer);
	    tabDelimBtn.g(FormPairCallbackC.create(tabDelimBtn, tabIcon, semicolonDelimBtn, semicolonIcon));
		
		//add semicolon delims option to layout
    	semicolonDelimBtn.a("LabelLeft");
    	semicolonDelimBtn.a(semicolonIcon);
    	r semicolonContainer = new r(new com.codename1.y.e.c_2(4));
    	semicolonContainer.r(semicolonDelimBtn);
	    mainLayout.r(semicolonContainer);
	    semicolonDelimBtn.g(FormCallbackPair.create(semicolonDelimBtn, tabIcon, tabDelimBtn, semicolonIcon));
	    
		//top level import button
		f_2 importBtn = new DateField("Import");
		
		//select file button
		f_2 selectFileBtn = new DateField("ChooseFile");
		selectFileBtn.b('\ue226');
		final String[] targetFileName = new String[] {""};
		selectFileBtn.g(ArrayFormCallback.create(this, targetFileName, converttoSpouses, selectFileBtn, importBtn));

		mainLayout.r(selectFileBtn);
		
		
		//configure import button to kick off import, hide while no file selected
	
		importBtn.g(NamesFormCallback.create(targetFileName, converttoSpouses, importBtn, selectFileBtn));
		importBtn.b('\ue0e0');
		importBtn.v(false);
		mainLayout.r(importBtn);
		
		importForm.b(Integer.valueOf(4), mainLayout);
		importForm.cp();
		
	}

	/**
	 * Back action: calls co() on the form that was current before this screen opened.
	 */
	static void access$3300(com.codename1.y.z previousForm)
	{
		previousForm.co();
	}

	/**
	 * Guide action: passes a fixed help address to com.codename1.y.u.c().b; the event is not read.
	 */
	static void access$3400(com.codename1.y.b.a_2 evt)
	{
		com.codename1.y.u.c().b("https://help.example/post/import-from-csv-1-45");
	}

	// mark the tab option as selected and switch to the tab delimiter
	static void access$3500(f_2 tabDelimBtn, ac tabIcon, f_2 semicolonDelimBtn, ac semicolonIcon, com.codename1.y.b.a_2 evt)
	{
		tabDelimBtn.a(tabIcon);
		semicolonDelimBtn.a(semicolonIcon);
		delimiter = "\t";
	}

	// mark the semicolon option as selected and switch to the semicolon delimiter
	static void access$3600(f_2 semicolonDelimBtn, ac tabIcon, f_2 tabDelimBtn, ac semicolonIcon, com.codename1.y.b.a_2 evt)
	{
		semicolonDelimBtn.a(tabIcon);
		tabDelimBtn.a(semicolonIcon);
		delimiter = ";";
	}

	/**
	 * ChooseFile action: wraps access$3800's arguments in onFileChosen, then shows a dialog with
	 * two sources, device files or the encrypted folder, each given the dialog and onFileChosen so
	 * either can close the dialog and deliver a path.
	 */
	static void access$3700(CsvMemberTransfer owner, String[] targetFileName, boolean converttoSpouses, f_2 selectFileBtn, f_2 importBtn, com.codename1.y.b.a_2 evt)
	{
		com.codename1.z.m onFileChosen = StringFormCallback.create(owner, targetFileName, converttoSpouses, selectFileBtn, importBtn);

		com.codename1.y.t optionDialog = new com.codename1.y.t();
		r optionLayout = new r(com.codename1.y.e.b_2.a());
		optionLayout.I(true);
		optionLayout.r(new TranslatedLabel(Strings.getInstance().translate("FilesOrEncFolderDesc__")));
		DateField filesBtn = new DateField("Files__");
		filesBtn.g(TargetResponseCallback.create(optionDialog, onFileChosen));
		DateField folderBtn = new DateField("EncryptedFolder__");
		folderBtn.g(TargetRefreshCallback.create(optionDialog, onFileChosen));
		optionLayout.r(filesBtn);
		optionLayout.r(folderBtn);
		DialogUtil.showContentDialog("ChooseOption", optionDialog, optionLayout, true);
	}

	// validates the chosen file and loads it into the temporary import table
	static void access$3800(CsvMemberTransfer owner, String[] targetFileName, boolean converttoSpouses, f_2 selectFileBtn, f_2 importBtn, String chosenFile)
	{
		String fileName = (String) chosenFile;
		String extension = null;
		// The dot must come after the first character, so a name like .csv or one with no dot
		// leaves extension null and is rejected; the comparison is case-sensitive, so data.CSV is
		// rejected too.
		if (fileName.lastIndexOf(".") > 0)
		{
			extension = fileName.substring(fileName.lastIndexOf(".") + 1);
		}
		if (!"csv".equals(extension) && !"tsv".equals(extension) && !"txt".equals(extension))
		{
			AppLog.getInstance().showMessage("Error__", "WrongFormat");
		}
		else
		{
			com.codename1.m.k storage = com.codename1.m.k.a();
			// One-element arrays let the progress task report a title and text back here; they are
			// shown only after runWithProgress returns and only when a title was set.
			String[] errorTitle = new String[] {""};
			String[] errorText = new String[] {""};
			try
			{
				// The whole file is read from storage before any check; a read failure lands in
				// the catch and is reported as Error with the exception text.
				String fileText = com.codename1.m.x.a(storage.h(fileName));
				AppLog.getInstance().runWithProgress(FullRequestRunnable.create(owner, fileText, targetFileName, converttoSpouses, selectFileBtn, importBtn, errorTitle, errorText, fileName));
			}
			catch (Exception e)
			{
				errorTitle[0] = "Error";
				errorText[0] = e.toString();
			}
			if (!errorTitle[0].isEmpty())
			{
				AppLog.getInstance().showMessage(errorTitle[0], errorText[0]);
			}
		}
	}

	/**
	 * Validates the text and trial-loads it into ImportTmpTable. On failure it fills errorTitle
	 * and errorText; on success it leaves them empty, hides the select control and shows the
	 * import control.
	 */
	static void access$3900(CsvMemberTransfer owner, String fileText, String[] targetFileName, boolean converttoSpouses, f_2 selectFileBtn, f_2 importBtn, String[] errorTitle, String[] errorText, String fileName)
	{
		if (fileText.length() > 0)
		{
			// Stores the file's content, not its name, for the later import.
			targetFileName[0] = fileText;
			// Rows split on CRLF only, matching the export's line ends; a file with bare LF stays
			// one row and fails the header check.
			List<String> rows = com.codename1.z.p.b(fileText, "\r\n");
			// The header is checked with the delimiter currently selected; a semicolon file read
			// with tab selected splits into one field and fails here.
			if (owner.isExportHeader(rows.get(0), delimiter))
			{
				String[] invalidRows = new String[] {""};
				boolean hasInvalidRow = false;
				for (int i = 1; i < rows.size(); i++)
				{
					boolean rowInvalid = !owner.isValidRow(rows.get(i), delimiter);
					hasInvalidRow |= rowInvalid;
					if (rowInvalid)
					{
						// Row numbers count from the header, so the first data row is 1; with rows
						// 2 and 5 invalid the text becomes 2, 5.
						invalidRows[0] = invalidRows[0] + (invalidRows[0].length() == 0 ? String.valueOf(i) : ", " + i);
					}
				}
				if (!hasInvalidRow)
				{
					// The temporary table is emptied if present or created if not, so each trial
					// starts with no rows.
					if (AppSettings.getInstance().tableExists("ImportTmpTable"))
					{
						AppSettings.getInstance().clearTable("ImportTmpTable");
					}
					else
					{
						AppSettings.getInstance().createTable("ImportTmpTable");
					}
					if (!AppSettings.getInstance().tableExists("LinkedGroups_ImportTmpTable"))
					{
						AppSettings.getInstance().createLinkedGroupsTable("ImportTmpTable");
					}
					String[] failedRows = new String[] {""};
					boolean insertFailed = false;
					for (int i = 1; i < rows.size(); i++)
					{
						// The trial keeps the file's ids (convertToNumeric true) and queues
						// nothing for sync (overwriteMember false); it also fills nodeLevelMap,
						// which is not cleared before runImportTask runs.
						boolean rowFailed = !insertRow(rows.get(i), "ImportTmpTable", false, true, converttoSpouses);
						insertFailed |= rowFailed;
						if (rowFailed)
						{
							failedRows[0] = failedRows[0] + (failedRows[0].length() == 0 ? String.valueOf(i) : ", " + i);
						}
					}
					if (!insertFailed)
					{
						selectFileBtn.v(false);
						importBtn.v(true);
					}
					else
					{
						errorTitle[0] = "WrongRow";
						errorText[0] = failedRows[0];
					}
				}
				else
				{
					errorTitle[0] = "WrongRow";
					errorText[0] = invalidRows[0];
				}
			}
			else
			{
				errorTitle[0] = "Error";
				errorText[0] = "WrongHeader";
			}
		}
		else
		{
			errorTitle[0] = "Error";
			errorText[0] = "EmptyFileTxt: " + fileText + ". FileName: " + fileName;
		}
	}

	/**
	 * Files option: closes the dialog, then opens FilePicker only if it reports itself available.
	 * The filter is / when h_2.h() is none of ios, win or mac, and .csv, text/plain otherwise.
	 */
	static void access$4000(com.codename1.y.t optionDialog, com.codename1.z.m onFileChosen, com.codename1.y.b.a_2 filesEvt)
	{
		optionDialog.cr();
		if (FilePicker.isAvailable())
		{
			FilePicker.setEnabled(true);
			FilePicker.open(!h_2.h().equals("ios") && !h_2.h().equals("win") && !h_2.h().equals("mac") ? "/" : ".csv, text/plain",
					ListenerCallback.create(onFileChosen));
		}
	}

	/**
	 * Hands the picker event and onFileChosen to ListenerRunnable through com.codename1.y.u.c().a
	 * instead of handling it here.
	 */
	static void access$4100(com.codename1.z.m onFileChosen, com.codename1.y.b.a_2 pickEvt)
	{
		com.codename1.y.u.c().a(ListenerRunnable.create(pickEvt, onFileChosen));
	}

	static void access$4200(com.codename1.y.b.a_2 pickEvt, com.codename1.z.m onFileChosen)
	{
		// A cancelled pick can arrive as null or with an empty source, so onFileChosen gets only a
		// non-empty path string.
		if (pickEvt != null && pickEvt.j() != null && !((String) pickEvt.j()).isEmpty())
		{
			onFileChosen.a((String) pickEvt.j());
		}
	}

	/**
	 * Encrypted folder option: closes the dialog and opens EncryptedFolderBrowser limited to csv,
	 * with handlers given the form current at this moment.
	 */
	static void access$4300(com.codename1.y.t optionDialog, com.codename1.z.m onFileChosen, com.codename1.y.b.a_2 folderEvt)
	{
						optionDialog.cr();
						com.codename1.y.z currentForm = AppLog.getInstance().getCurrentForm();
		new EncryptedFolderBrowser().show(ContextRefreshRunnable.create(currentForm), false, false, "csv", ListListenerCallback.create(currentForm, onFileChosen));
	}

	/**
	 * Browser back handler: calls co() on the form captured when the browser opened.
	 */
	static void access$4400(com.codename1.y.z currentForm)
	{
		currentForm.co();
	}

	/**
	 * Returns to the captured form and passes only the first selected file on; further selections
	 * are ignored.
	 */
	static void access$4500(com.codename1.y.z currentForm, com.codename1.z.m onFileChosen, ArrayList files)
	{
		currentForm.co();
		onFileChosen.a(files.get(0));
	}

	/**
	 * Import action: after the warning is confirmed, runs the real import with the stored text,
	 * suffix import and overwriting on. Title is Info__ for the result Imported and WrongRow
	 * otherwise, the text then being the failed row numbers; success opens the members screen,
	 * failure shows the select control again for another file.
	 */
	static void access$4600(String[] targetFileName, boolean converttoSpouses, f_2 importBtn, f_2 selectFileBtn, com.codename1.y.b.a_2 evt)
	{
		if (DialogUtil.showConfirmDialog("Warning__", "WarningCSV", "Ok", "Cancel__"))
		{
			String[] title = new String[] {""};
			String[] result = new String[] {""};
			result[0] = runImportTask(targetFileName[0], "import", true, converttoSpouses);
			title[0] = result[0].equals("Imported") ? "Info__" : "WrongRow";
			AppLog.getInstance().showMessage(title[0], result[0]);
			if (result[0].equals("Imported"))
			{
				importBtn.v(false);
				new MembersScreen().show(null);
			}
			else
			{
				selectFileBtn.v(true);
				importBtn.v(false);
			}
		}
	}
	
	
	/**
	 * Returns Imported on success, a space plus the failed row numbers otherwise, or an empty
	 * string if the task threw. StringsRunnable2 is given the array with the same arguments
	 * access$4700 takes, so the result can be set inside runWithProgress.
	 */
	public static String runImportTask(String targetFileName, String groupName, boolean overwriteMembers, boolean importToSpouses)
	{
        final String[] resultString  = new String[] {""};
        
	    AppLog.getInstance().runWithProgress(StringsRunnable2.create(targetFileName, importToSpouses, groupName, overwriteMembers, resultString));

        return resultString[0];
	}

	/**
	 * Replaces a group's whole contents with the rows of the file text, skipping the header row.
	 */
	static void access$4700(String targetFileName, boolean importToSpouses, String groupName, boolean overwriteMembers, String[] resultString)
	{
		try
		{
			List<String> rows = com.codename1.z.p.b(targetFileName, "\r\n");
			// Everything after -- is an SQL comment, so the executed statement empties the whole
			// table: for group My Team and suffix import the text is DELETE FROM My_Team--import,
			// or DELETE FROM Spouses_My_Team--import for spouses. The full text, suffix included,
			// is queued for sync.
			String deleteStmnt = "DELETE FROM " + (importToSpouses ? "Spouses_" + AppState.getInstance().groupName.replace(' ', '_')
					: AppState.getInstance().groupName.replace(' ', '_')) + "--" + groupName;
			// failed starts from the delete's result, so a failed delete reports failure even if
			// every row inserts, giving a result of a single space.
			boolean failed = !AppSettings.getInstance().execute(deleteStmnt);
			AppSettings.getInstance().queueForSync(deleteStmnt);
			String[] failedRows = new String[] {""};
			for (int i = 1; i < rows.size(); i++)
			{
				// overwriteMembers serves as both the overwrite flag and convertToNumeric, so with
				// true the file's ids are kept and every statement is queued for sync.
				boolean rowFailed = !insertRow(rows.get(i), AppState.getInstance().groupName, true, overwriteMembers, importToSpouses);
				failed |= rowFailed;
				if (rowFailed)
				{
					failedRows[0] = failedRows[0] + (failedRows[0].isEmpty() ? String.valueOf(i) : ", " + i);
				}
			}
			if (!failed)
			{
				resultString[0] = "Imported";
				// The trial table is dropped only after a fully successful import.
				if (AppSettings.getInstance().tableExists("ImportTmpTable"))
				{
					AppSettings.getInstance().execute("DROP TABLE ImportTmpTable");
				}
			}
			else
			{
				resultString[0] = " " + failedRows[0];
			}
			// Both maps are replaced after success or row failure, so the next import starts
			// fresh; an exception before this point leaves them as they were.
			nodeLevelMap = new Hashtable<String, String>();
			hexIdMap = new Hashtable<String, String>();
		}
		catch (Exception e)
		{
			AppLog.getInstance().logError("importText error", e);
		}
	}
	
	/**
	 * Builds the statements an import of inputText would run, without running them, and returns
	 * the length of the string com.codename1.m.x.a makes from their combined text. Building them
	 * goes through nextNodeLevel and mapHexId, so entries are added to nodeLevelMap and hexIdMap
	 * and stay until an import replaces the maps. A failure is logged and what was collected so
	 * far is measured.
	 */
	public static int estimateImportSize(String inputText,String groupName, boolean importToSpouses)
	{

		b.a.a.a.a_2 array = new b.a.a.a.a_2();
		try
		{
			
			List<String> rows = com.codename1.z.p.b( inputText, "\r\n");

			// Same delete text as access$4700 builds for a non-spouse import.
			array.a((Object) ("DELETE FROM " +  AppState.getInstance().groupName.replace(' ', '_') + "--" + groupName));

			for (int i = 1; i < rows.size(); i++)
			{
				// importToSpouses is passed as convertToNumeric, so it decides whether ids are
				// kept or replaced; a row with an unknown parent adds an empty array.
				b.a.a.a.a_2 insertices = buildInsertStatements(rows.get(i), AppState.getInstance().groupName,importToSpouses);
				array.a(insertices);
			}

		}
		catch(Exception ex)
		{
			AppLog.getInstance().logError("importTextGetSize error", ex);
		}

		return com.codename1.m.x.a(array.toString()).length();
	}
	
	
    /**
     * True only for a non-empty row that splits into exactly nine fields naming the export columns
     * in order; spaces around a name are allowed because of the trim.
     */
    final boolean isExportHeader(String currentRow, String activeDelimiter)
    {
        boolean expected = false;
        List<String> csvFields = com.codename1.z.p.b(currentRow, activeDelimiter);
        for (int i = 0; i < csvFields.size(); i++)
        {
        	csvFields.set(i,csvFields.get(i).trim());
        }

   	    expected = (currentRow.length() > 0 && csvFields.size() == 9 && csvFields.get(0).equals("Id") && csvFields.get(1).equals("ParentId") && csvFields.get(2).equals("Name") && 
        csvFields.get(3).equals("2ndLine") && csvFields.get(4).equals("Email") && csvFields.get(5).equals("Phone") && csvFields.get(6).equals("Description") && csvFields.get(7).equals("Image") && csvFields.get(8).equals("TargetGroups"));
        return expected;
    }
    
	
    final boolean isValidRow(String currentRow, String activeDelimiter)
    {
    	// Run twice because one pass replaces non-overlapping pairs: with ; the text ;;; becomes ;
    	// ;; after the first pass and ; ; ; after the second. Each empty field then holds a space
    	// that the trim below reduces to empty.
    	currentRow = com.codename1.z.p.a(currentRow, activeDelimiter + activeDelimiter, activeDelimiter + " " + activeDelimiter);
    	currentRow = com.codename1.z.p.a(currentRow, activeDelimiter + activeDelimiter, activeDelimiter + " " + activeDelimiter);

        boolean expected = false;
        List<String> csvFields = com.codename1.z.p.b(currentRow, activeDelimiter);
        for (int i = 0; i < csvFields.size(); i++)
        {
        	csvFields.set(i,csvFields.get(i).trim());
        }
   	    // Requires nine fields, a 32-character id, a parent of null or 32 characters, and a name
   	    // non-empty after trimming; the other fields are not checked.
   	    expected = (currentRow.length() > 0 && csvFields.size() == 9 && csvFields.get(0).length() == 32 && (csvFields.get(1).equals("null") || csvFields.get(1).length() == 32) && csvFields.get(2).length() > 0);
        return expected;
    }
    
    
    /**
     * Inserts one file row and, when TargetGroups is set, replaces its LinkedGroups row.
     * convertToNumeric keeps file ids as they are, otherwise mapHexId swaps in generated ids;
     * overwriteMember decides whether statements are also queued for sync. For a non-spouse row
     * with an unknown parent it returns false without touching the database.
     */
    static boolean insertRow(final String currentRow, final String groupName, final boolean overwriteMember, final boolean convertToNumeric, final boolean importToSpouses)
    {
        // Spouse rows go to the Spouses_ table except in the trial table; spaces become
        // underscores, so My Team gives Spouses_My_Team.
        String gName = (importToSpouses  && !groupName.equals("ImportTmpTable")) ? "Spouses_" + groupName.replace(' ', '_') : groupName.replace(' ', '_');
        
        boolean  insertOk = false;  
        // Same delimiter padding as isValidRow, so field indexes line up with what was validated.
        List<String> csvFields = com.codename1.z.p.b(com.codename1.z.p.a(com.codename1.z.p.a(currentRow, delimiter + delimiter, delimiter + " " + delimiter), delimiter + delimiter, delimiter + " " + delimiter), delimiter);
        for (int i = 0; i < csvFields.size(); i++)
        {
        	// Doubling single quotes turns O'Neil into O''Neil, one literal quote inside the SQL
        	// strings built below.
        	csvFields.set(i,csvFields.get(i).trim().replace("'", "''"));
        }
        

    
        final String id = convertToNumeric ? csvFields.get(0) : mapHexId(csvFields.get(0));
        // A parent becomes a hex literal X'...' or SQL null for the text null; the id is always
        // written as a hex literal.
        final String parentId = !csvFields.get(1).equals("null") ? "X'" + (convertToNumeric ? csvFields.get(1) : mapHexId(csvFields.get(1))) + "'" : "null";
        String image = csvFields.get(7);
        String targetGroups = csvFields.get(8);
        
        String type = "1";
        
        // The text null gets a fixed default value with type 1; a value longer than 11 characters
        // is decoded and re-encoded with type 0; any other value is stored as given with type 1.
        if (image.equals("null"))
        {
        	image = "143,249,117";
        	type = "1";
        }
        else if (image.length() > 11) //scale embedded image data and re-encode it
        {
        	// The decoded bytes go through ac.a, one of two setters is called with 400 depending
        	// on whether m_() exceeds b(), and the result is re-encoded through w.a.
        	byte[] bytes = Base64Codec.decode(image);
        	ac encodedImage = ac.a(bytes, 0, bytes.length);
        	 
        	if(encodedImage.m_() > encodedImage.b())
        	{
        	    encodedImage.b(400);
        	}
        	else
        	{
        	    encodedImage.c(400);
        	}
        	image = Base64Codec.encode(w.a(encodedImage, true).a());
          	type = "0";
        }
        
          
        String nodeLevel = "";
        if (importToSpouses)
        {
            nodeLevel = "0"; //spouses are imported at node level 0
        }
        else
        {
            // Levels are keyed by raw file ids, not mapped ones, so parent lookups work whether or
            // not ids are replaced.
            nodeLevel = nextNodeLevel(csvFields.get(0),csvFields.get(1));
        }
        // An unknown parent fails this row only; the caller collects its number.
        if (nodeLevel.equals("error"))
        {
        	insertOk = false;
        }
        else
        {
            final String insertStmnt = "INSERT INTO " + gName + " (Id,ParentID, NodeLevel,Name,Title,Email,Phone, Type, Description, CustomField1)  VALUES (X'" + id + "'," + parentId + "," + nodeLevel + ",'" + csvFields.get(2) + "','" + csvFields.get(3) + "','" + csvFields.get(4) + "','" + csvFields.get(5) + "'," + type + ",'" + csvFields.get(6) + "','" + image + "')";
            
            
        	//if targetgroups is null (not specified we don't need to mess with the table)
        	if (!targetGroups.equals("null"))
        	{
                // Text after -- is an SQL comment, so the IGNORE_SQL and CHANGE_LINKS tags travel
                // in the queued text without changing what executes. The link table uses the plain
                // group name even for spouses.
                final String deleteLinkBymemberId = "DELETE FROM LinkedGroups_" + groupName.replace(' ', '_') + " where SourceMemberId = '" + id + "'--*IGNORE_SQL*";
                final String changeLinkByMemberId = "INSERT  INTO LinkedGroups_" + groupName.replace(' ', '_') + " (SourceMemberId, TargetGroups) VALUES ('" + id + "','" + targetGroups + "')--*CHANGE_LINKS*";
        	    
            	
                if (overwriteMember)
            	{
                	AppSettings.getInstance().queueForSync(deleteLinkBymemberId);
                	AppSettings.getInstance().queueForSync(changeLinkByMemberId);
                	AppSettings.getInstance().queueForSync(insertStmnt);
            	}
            		
            	// Queueing happens before execution and regardless of its outcome; the && chain
            	// stops at the first failure, so if the old link cannot be deleted neither the new
            	// link nor the member is inserted.
            	insertOk = (AppSettings.getInstance().execute(deleteLinkBymemberId) && AppSettings.getInstance().execute(changeLinkByMemberId) && AppSettings.getInstance().execute(insertStmnt));
            	

        	}
            else
            {
            	// With no target groups only the member row is written and existing links stay.
            	if (overwriteMember)
            	AppSettings.getInstance().queueForSync(insertStmnt);
            	insertOk = (AppSettings.getInstance().execute(insertStmnt));
            }
        }               
		return insertOk;
    }
    
    
    /**
     * Builds, in the same order, the statements insertRow would execute for a row, without running
     * or queueing them. groupName gets no Spouses_ prefix, and an unknown parent yields an empty
     * array.
     */
    private static b.a.a.a.a_2  buildInsertStatements(String currentRow, String groupName , boolean convertToNumeric)
    {
    	b.a.a.a.a_2 array = new b.a.a.a.a_2();
        List<String> csvFields = com.codename1.z.p.b(com.codename1.z.p.a(com.codename1.z.p.a(currentRow, delimiter + delimiter, delimiter + " " + delimiter), delimiter + delimiter, delimiter + " " + delimiter), delimiter);
        for (int i = 0; i < csvFields.size(); i++)
        {
        	csvFields.set(i,csvFields.get(i).trim().replace("'", "''"));
        }

        final String id = convertToNumeric ? csvFields.get(0) : mapHexId(csvFields.get(0));
        
        final String parentId = !csvFields.get(1).equals("null") ? "X'" + (convertToNumeric ? csvFields.get(1) : mapHexId(csvFields.get(1))) + "'" : "null";
        String image = csvFields.get(7);
        String targetGroups = csvFields.get(8);
        String type = "1";       
        if (image.equals("null"))
        {
            image = "143,249,117";
            type = "1";
        }
        else if (image.length() > 11) //scale embedded image data and re-encode it
        {
            byte[] bytes = Base64Codec.decode(image);
        	ac encodedImage = ac.a(bytes, 0, bytes.length);
        	
        	if(encodedImage.m_() > encodedImage.b())
        	{
        	    encodedImage.b(400);
        	}
        	else
        	{
        	    encodedImage.c(400);
        	}

        	image = Base64Codec.encode(w.a(encodedImage, true).a());
        	type = "0";
        }
        
        String nodeLevel = nextNodeLevel(csvFields.get(0),csvFields.get(1));
        if (nodeLevel.equals("error"))
        {
            array = new b.a.a.a.a_2();
        }
        else
        {
            final String insertStmnt = "INSERT INTO " + groupName.replace(' ', '_') + " (Id,ParentID, NodeLevel,Name,Title,Email,Phone, Type, Description, CustomField1)  VALUES (X'" + id + "'," + parentId + "," + nodeLevel + ",'" + csvFields.get(2) + "','" + csvFields.get(3) + "','" + csvFields.get(4) + "','" + csvFields.get(5) + "'," + type + ",'" +	csvFields.get(6) + "','" + image + "')";

            //if targetgroups is null (not specified we don't need to mess with the table)
            if (!targetGroups.equals("null"))
            {
                final String deleteLinkBymemberId = "DELETE FROM LinkedGroups_" + groupName.replace(' ', '_') + " where SourceMemberId = '" + id + "'--*IGNORE_SQL*";
                final String changeLinkByMemberId = "INSERT  INTO LinkedGroups_" + groupName.replace(' ', '_') + " (SourceMemberId, TargetGroups) VALUES ('" + id + "','" + targetGroups + "')--*CHANGE_LINKS*";

                array.a((Object) deleteLinkBymemberId);
                array.a((Object) changeLinkByMemberId);
                array.a((Object) insertStmnt);
            }
            else
            {
                array.a((Object) insertStmnt);
            }
        }               

        return array;
    }
	
    /**
     * Returns the parent's level plus one and records it for the current id, or error when the
     * parent id was never recorded. A root with parent null gets -1 + 1 = 0, its child 1, a
     * grandchild 2; a row whose parent comes later in the file gets error. Recording an id again
     * overwrites its level.
     */
    private static String nextNodeLevel(String currentMemberId, String parentId)
    {
    	//if we are trying to insert a member with unknown parentid it will not be able to build a node level so return error
    	 String nodeLevel = "error";
    		if (!nodeLevelMap.containsKey("null"))
             { 
    		    nodeLevelMap.put("null", "-1");
             }
    		if (!nodeLevelMap.containsKey(parentId))
    		{
    			nodeLevel = "error"; //parentid not found (do not insert membr into table
    		}
    	    else
    	    {
    	    	int _nodeLevel = Integer.parseInt(nodeLevelMap.get(parentId));
    	    	nodeLevel = String.valueOf(_nodeLevel + 1);
    	    	nodeLevelMap.put(currentMemberId, nodeLevel);
    	    }        
        
        return nodeLevel;
    }
    
    /**
     * Returns the generated id for key, creating one on first use. The key 0 maps to 32 zeros and
     * is never stored. New ids come from AppLog.newId and are drawn again until no other key holds
     * the same one, so two distinct keys never share an id.
     */
    private static String mapHexId(String key)
    {
    	String id = "";
    	if (key.equals("0"))
    	{
    		id = "00000000000000000000000000000000";
    	}
    	else if (!hexIdMap.containsKey(key))
    	{
    		boolean containsKey = false;
    		while (!containsKey)
    		{
    			id = AppLog.getInstance().newId();
    			if (!hexIdMap.containsValue(id))
    			{
    				containsKey = true;
    				hexIdMap.put(key, id);
    			}
    		}		
    	}
    	else
    	{
    		id = hexIdMap.get(key); 
    	}
    	
    	return id;
    }
    
    
    /**
     * Replaces every delimiter in a text field with a space, so with ; selected Smith;Jones is
     * written as Smith Jones and the row keeps nine fields.
     */
    private static String replaceDelimiter(String row)
    {
    	String result = com.codename1.z.p.a(row, delimiter, " ");
    	return result;
    }
    
}
